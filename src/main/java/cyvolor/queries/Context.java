package cyvolor.queries;

import java.util.ArrayList;
import java.util.List;

import cyvolor.DoubleVariable;
import cyvolor.Pattern;
import cyvolor.Predicate;
import cyvolor.Variable;

/**
 * The variables of one pattern, looked up by name while an expression is evaluated.
 */
public class Context {

	private List variables;

	public Context(Pattern pattern) {
		variables = pattern.getVariables();
	}

	/**
	 * The Variable objects in the pattern's order.
	 */
	public List getVariablesClass() {
		return variables;
	}

	/**
	 * The names of the variables built as primary ones.
	 */
	public List getPrimaryVariables() {
		List names = new ArrayList();
		for (int i = 0; i < variables.size(); i++) {
			Variable variable = (Variable) variables.get(i);
			if (!variable.isSecondary()) {
				names.add(variable.getName());
			}
		}
		return names;
	}

	/**
	 * The value of the named variable: a Double for a DoubleVariable, a Boolean for a Predicate,
	 * null when the pattern has no such variable.
	 */
	public Object getVariable(String name) {
		for (int i = 0; i < variables.size(); i++) {
			Variable variable = (Variable) variables.get(i);
			if (variable.getName().equals(name)) {
				if (variable instanceof DoubleVariable) {
					return Double.valueOf(((DoubleVariable) variable).getValue());
				}
				if (variable instanceof Predicate) {
					return Boolean.valueOf(((Predicate) variable).getValue());
				}
			}
		}
		return null;
	}

}
