package cyvolor.queries;

/**
 * Токен запроса.
 */
public abstract class Token {

	/**
	 * And.
	 * Группа: Логические операторы.<br/>
	 * Ассоциативность: Левая.<br/>
	 */
	public static class And extends Token { }

	/**
	 * Or.
	 * Группа: Логические операторы.<br/>
	 * Ассоциативность: Левая.<br/>
	 */
	public static class Or extends Token { }

	/**
	 * Not.
	 * Группа: Логические операторы.<br/>
	 * Ассоциативность: Правая.<br/>
	 */
	public static class Not extends Token { }

	/**
	 * Addition.
	 * Группа: Математические операторы.<br/>
	 * Ассоциативность: Левая.<br/>
	 */
	public static class Addition extends Token { }

	/**
	 * Subtraction.
	 * Группа: Математические операторы.<br/>
	 * Ассоциативность: Левая.<br/>
	 */
	public static class Subtraction extends Token { }

	/**
	 * Division.
	 * Группа: Математические операторы.<br/>
	 * Ассоциативность: Левая.<br/>
	 */
	public static class Division extends Token { }

	/**
	 * Multiplication.
	 * Группа: Математические операторы.<br/>
	 * Ассоциативность: Левая.<br/>
	 */
	public static class Multiplication extends Token { }

	/**
	 * Degree.
	 * Группа: Математические операторы.<br/>
	 * Ассоциативность: Правая.<br/>
	 */
	public static class Degree extends Token { }

	/**
	 * Sqrt.
	 * Группа: Математические операторы.<br/>
	 * Ассоциативность: правая
	 */
	public static class SqrtRoot extends Token { }

	/**
	 * Левая скобка.
	 * Группа: Группирующие.<br/>
	 */
	public static class LeftParenthesis extends Token { }

	/**
	 * Правая скобка.
	 * Группа: Группирующие.<br/>
	 */
	public static class RightParenthesis extends Token { }

	/**
	 * Равно.
	 * Группа: Отношения.<br/>
	 * Ассоциативность: нет.<br/>
	 */
	public static class Equality extends Token { }

	/**
	 * <
	 * Группа: Отношения.<br/>
	 * Ассоциативность: нет.<br/>
	 */
	public static class Less extends Token { }

	/**
	 * <=
	 * Группа: Отношения.<br/>
	 * Ассоциативность: нет.<br/>
	 */
	public static class LessOrEquals extends Token { }

	/**
	 * >=
	 * Группа: Отношения.<br/>
	 * Ассоциативность: нет.<br/>
	 */
	public static class GreaterOrEquals extends Token { }

	/**
	 * ≠
	 * Группа: Отношения.<br/>
	 * Ассоциативность: нет.<br/>
	 */
	public static class NotEquals extends Token { }

	/**
	 * >
	 * Группа: Отношения.<br/>
	 * Ассоциативность: нет.<br/>
	 */
	public static class Greater extends Token { }

	/**
	 * Импликация => Group: Logic
	 */
	public static class Implication extends Token { }

	/**
	 * Эквиваленция <=> Group: Logic
	 */
	public static class Equivalence extends Token { }

	/**
	 * Деление по модулю.
	 * Группа: Математические операторы.<br/>
	 * Ассоциативность: левая
	 */
	public static class DivisionMod extends Token { }

	/**
	 * Строка символов, может содержать знаки.
	 * Группа: Идентификаторы.<br/>
	 */
	public static class Identifier extends Token {

		/**
		 * Set only through the package-private constructor, so only code in cyvolor.queries such
		 * as Lexer creates identifiers.
		 */
		private String name;

		/**
		 * The name is never empty: the lexer builds it from at least one identifier-start
		 * character.
		 */
		Identifier(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
		
	}

	/**
	 * Дробное число<br/>
	 * Группа: Идентификаторы.<br/>
	 */
	public static class Number extends Token {

		/**
		 * Parsed from digits with an optional comma fraction, so the value is never negative;
		 * "2,5" arrives here as 2.5.
		 */
		private double value;

		/**
		 * Package-private, like the Identifier constructor, so tokens are only built inside
		 * cyvolor.queries.
		 */
		Number(double value) {
			this.value = value;
		}

		public double getValue() {
			return value;
		}
		
	}


}
