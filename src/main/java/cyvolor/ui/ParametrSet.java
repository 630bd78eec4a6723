package cyvolor.ui;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import cyvolor.queries.Lexer;
import cyvolor.queries.Token;

/**
 * The conditions from which test 1 draws the hidden property that splits the examples into the
 * two columns, chosen by the applet's class_type; each is written in the query language over that
 * class's variables.
 */
public class ParametrSet {

	private ArrayList arrayPredText = new ArrayList();

	public ParametrSet(int class_type) {
		switch (class_type) {
		case 0: // Tetragon: the kinds
			arrayPredText.add("Квадрат");
			arrayPredText.add("Прямоугольник");
			arrayPredText.add("Ромб");
			arrayPredText.add("Параллелограмм");
			arrayPredText.add("Трапеция");
			break;
		case 1: // Logarifm, y = b·log_a x + c
			arrayPredText.add("a>1");
			arrayPredText.add("b>0");
			arrayPredText.add("b=1");
			arrayPredText.add("c=0");
			arrayPredText.add("c>0");
			arrayPredText.add("a>1 & b>0 | a<1 & b<0");
			break;
		case 2: // Linear, y = kx + b
			arrayPredText.add("k>0");
			arrayPredText.add("k<0");
			arrayPredText.add("k=0");
			arrayPredText.add("b>0");
			arrayPredText.add("b<0");
			arrayPredText.add("b=0");
			arrayPredText.add("k+b=1");
			arrayPredText.add("b-k=1");
			arrayPredText.add("k>0 & b<0");
			break;
		case 3: // LinSystem: one solution; infinitely many (the set has one system without solutions)
			arrayPredText.add("a1*b2-a2*b1≠0");
			arrayPredText.add("a1*b2-a2*b1=0 & a1*c2-a2*c1=0 & b1*c2-b2*c1=0");
			break;
		case 6: // Pokazat_function, y = b·a^x + c
			arrayPredText.add("a>1");
			arrayPredText.add("c=0");
			arrayPredText.add("c<0");
			arrayPredText.add("b+c>0");
			arrayPredText.add("a=b");
			arrayPredText.add("a*b=1");
			break;
		case 7: // Module, y = a|x| + bx + c
			arrayPredText.add("a=0");
			arrayPredText.add("a>0");
			arrayPredText.add("b=0");
			arrayPredText.add("c=0");
			arrayPredText.add("c>0");
			arrayPredText.add("a>b & a>-b");
			arrayPredText.add("b>a & b>-a");
			break;
		case 8: // Module_obrat, y = |k/(x + a) + b|
			arrayPredText.add("a=0");
			arrayPredText.add("a>0");
			arrayPredText.add("b=0");
			arrayPredText.add("b>0");
			arrayPredText.add("k+a*b=0");
			break;
		case 9: // Module_gr, y = a|x + c| + b|x + d|
			arrayPredText.add("a>0 & b>0");
			arrayPredText.add("a<0 & b<0");
			arrayPredText.add("a+b=0");
			arrayPredText.add("c=d");
			arrayPredText.add("c>0");
			arrayPredText.add("d>0");
			break;
		case 10: // Number
			for (int divisor = 2; divisor <= 20; divisor++) {
				arrayPredText.add("Делимость_на_" + divisor);
			}
			arrayPredText.add("Делимость_на_23");
			break;
		case 11: // CircleTrigonom: signs, which is greater, equal values
			arrayPredText.add("sin1>0");
			arrayPredText.add("cos1<0");
			arrayPredText.add("sin2>0");
			arrayPredText.add("cos2<0");
			arrayPredText.add("sin1>sin2");
			arrayPredText.add("cos1>cos2");
			arrayPredText.add("sin1=sin2");
			arrayPredText.add("cos1=cos2");
			break;
		case 13: // Kombinatorika
			for (int divisor : new int[] { 2, 3, 4, 5, 6, 8 }) {
				arrayPredText.add("Все_делятся_на_" + divisor);
				arrayPredText.add("Есть_делящееся_на_" + divisor);
			}
			break;
		case 15: // Biequetion: the cases that decide how many roots a·x⁴ + b·x² + c = 0 has
			arrayPredText.add("b^2-4*a*c=0");
			arrayPredText.add("b^2-4*a*c<0");
			arrayPredText.add("c=0");
			arrayPredText.add("b=0");
			arrayPredText.add("a*c<0");
			arrayPredText.add("a*b<0");
			break;
		}
	}

	public ArrayList getArrayPredText() {
		return arrayPredText;
	}

	/**
	 * Leaves in the list, the same object, only the conditions that name none of the variables
	 * the task text names.
	 */
	public void setParam(String taskText) {
		Set named = names(taskText);
		for (int i = arrayPredText.size() - 1; i >= 0; i--) {
			Set condition = names((String) arrayPredText.get(i));
			condition.retainAll(named);
			if (!condition.isEmpty()) {
				arrayPredText.remove(i);
			}
		}
	}

	/**
	 * The identifiers of a text, up to a character the lexer does not know.
	 */
	private Set names(String text) {
		Set names = new HashSet();
		Lexer lexer = new Lexer(text);
		try {
			for (Token token = lexer.nextToken(); token != null; token = lexer.nextToken()) {
				if (token instanceof Token.Identifier) {
					names.add(((Token.Identifier) token).getName());
				}
			}
		} catch (Lexer.LexerException e) {
			// the names before the unknown character are kept
		}
		return names;
	}

}
