package cyvolor.queries;

/**
 * Узел дерева разобранного запроса. evaluate возвращает Boolean для условия и Double для числа.
 */
public abstract class Node {

	/**
	 * Numbers closer than this compare as equal, so exact cases that doubles compute with a
	 * rounding error, such as b^2-4*a*c = 8.9e-16 for (1.21, 2.64, 1.44), still count as zero.
	 */
	public static final double TOLERANCE = 1e-9;

	/**
	 * Unchecked, like Parser.ParseException: thrown by evaluate for a name the context lacks.
	 */
	public static class NoSuchVariableException extends RuntimeException {

		private String variableName;

		public NoSuchVariableException(String variableName) {
			super("переменной " + variableName + " не существует");
			this.variableName = variableName;
		}

		public String getVariableName() {
			return variableName;
		}

	}

	/**
	 * The values of the two sides of a two-sided logical node after its last evaluate; both
	 * sides are always evaluated.
	 */
	public boolean left_value;
	public boolean right_value;

	public abstract Object evaluate(Context context);

	/**
	 * Число.
	 */
	static class Constant extends Node {

		private Double value;

		Constant(double value) {
			this.value = Double.valueOf(value);
		}

		public Object evaluate(Context context) {
			return value;
		}

	}

	/**
	 * Переменная, значение которой берётся из контекста.
	 */
	static class VariableReference extends Node {

		private String name;

		VariableReference(String name) {
			this.name = name;
		}

		public Object evaluate(Context context) {
			Object value = context.getVariable(name);
			if (value == null) {
				throw new NoSuchVariableException(name);
			}
			return value;
		}

	}

	/**
	 * Унарные операторы: минус, корень, отрицание.
	 */
	static class Unary extends Node {

		private Token operator;
		private Node operand;

		Unary(Token operator, Node operand) {
			this.operator = operator;
			this.operand = operand;
		}

		public Object evaluate(Context context) {
			if (operator instanceof Token.Not) {
				return Boolean.valueOf(!((Boolean) operand.evaluate(context)).booleanValue());
			}
			double value = ((Double) operand.evaluate(context)).doubleValue();
			if (operator instanceof Token.SqrtRoot) {
				return Double.valueOf(Math.sqrt(value));
			}
			return Double.valueOf(-value);
		}

	}

	/**
	 * Двуместный оператор.
	 */
	static abstract class Binary extends Node {

		Token operator;
		Node left;
		Node right;

		Binary(Token operator, Node left, Node right) {
			this.operator = operator;
			this.left = left;
			this.right = right;
		}

	}

	/**
	 * Двуместные операторы над числами: + - * ^.
	 */
	static class Arithmetic extends Binary {

		Arithmetic(Token operator, Node left, Node right) {
			super(operator, left, right);
		}

		public Object evaluate(Context context) {
			double a = ((Double) left.evaluate(context)).doubleValue();
			double b = ((Double) right.evaluate(context)).doubleValue();
			if (operator instanceof Token.Addition) {
				return Double.valueOf(a + b);
			} else if (operator instanceof Token.Subtraction) {
				return Double.valueOf(a - b);
			} else if (operator instanceof Token.Multiplication) {
				return Double.valueOf(a * b);
			}
			return Double.valueOf(Math.pow(a, b));
		}

	}

	/**
	 * Отношения между двумя числами: = ≠ < ≤ > ≥, с допуском TOLERANCE.
	 */
	static class Comparison extends Binary {

		Comparison(Token operator, Node left, Node right) {
			super(operator, left, right);
		}

		public Object evaluate(Context context) {
			double a = ((Double) left.evaluate(context)).doubleValue();
			double b = ((Double) right.evaluate(context)).doubleValue();
			boolean equal = a == b || Math.abs(a - b) < TOLERANCE;
			boolean result;
			if (operator instanceof Token.Equality) {
				result = equal;
			} else if (operator instanceof Token.NotEquals) {
				result = !equal;
			} else if (operator instanceof Token.Less) {
				result = a < b && !equal;
			} else if (operator instanceof Token.LessOrEquals) {
				result = a < b || equal;
			} else if (operator instanceof Token.Greater) {
				result = a > b && !equal;
			} else {
				result = a > b || equal;
			}
			return Boolean.valueOf(result);
		}

	}

	/**
	 * Двуместные логические операторы: & | => <=>.
	 */
	static class Logic extends Binary {

		Logic(Token operator, Node left, Node right) {
			super(operator, left, right);
		}

		public Object evaluate(Context context) {
			left_value = ((Boolean) left.evaluate(context)).booleanValue();
			right_value = ((Boolean) right.evaluate(context)).booleanValue();
			boolean result;
			if (operator instanceof Token.And) {
				result = left_value && right_value;
			} else if (operator instanceof Token.Or) {
				result = left_value || right_value;
			} else if (operator instanceof Token.Implication) {
				result = !left_value || right_value;
			} else {
				result = left_value == right_value;
			}
			return Boolean.valueOf(result);
		}

	}

}
