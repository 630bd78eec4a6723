package cyvolor.queries;

import java.util.ArrayList;

/**
 * Разбирает текст запроса в дерево узлов. Приоритеты от самого слабого: <=>, =>, |, &, !, одно
 * отношение между двумя суммами, + -, *, унарные - и √, ^ (правоассоциативная), затем число,
 * переменная или выражение в скобках.
 */
public class Parser {

	/**
	 * Unchecked, so parse needs no throws clause; the message says in Russian what is wrong.
	 */
	public static class ParseException extends RuntimeException {

		public ParseException(String message) {
			super(message);
		}

	}

	private String text;

	private Lexer lexer;

	/**
	 * Where the current token starts in the text, counted from 1, for the error messages.
	 */
	private int start;

	public Parser(String text) {
		this.text = text;
	}

	/**
	 * Element 0 of the returned list is the node of the whole expression.
	 */
	public ArrayList parse() {
		lexer = new Lexer(text);
		Node node;
		try {
			if (advance() == null) {
				throw new ParseException("пустое выражение");
			}
			node = equivalence();
			if (lexer.currentToken() != null) {
				throw new ParseException("лишний текст после выражения, позиция " + start);
			}
		} catch (Lexer.LexerException e) {
			throw new ParseException(e.getMessage() + ", позиция " + (lexer.getPosition() + 1));
		}
		ArrayList result = new ArrayList();
		result.add(node);
		return result;
	}

	private boolean at(Class tokenClass) {
		return tokenClass.isInstance(lexer.currentToken());
	}

	/**
	 * Returns the current token and moves to the next one.
	 */
	private Token take() {
		Token token = lexer.currentToken();
		advance();
		return token;
	}

	private Token advance() {
		lexer.hasNext();
		start = lexer.getPosition() + 1;
		return lexer.nextToken();
	}

	private Node equivalence() {
		Node node = implication();
		while (at(Token.Equivalence.class)) {
			node = new Node.Logic(take(), node, implication());
		}
		return node;
	}

	private Node implication() {
		Node node = disjunction();
		if (at(Token.Implication.class)) {
			return new Node.Logic(take(), node, implication());
		}
		return node;
	}

	private Node disjunction() {
		Node node = conjunction();
		while (at(Token.Or.class)) {
			node = new Node.Logic(take(), node, conjunction());
		}
		return node;
	}

	private Node conjunction() {
		Node node = negation();
		while (at(Token.And.class)) {
			node = new Node.Logic(take(), node, negation());
		}
		return node;
	}

	private Node negation() {
		if (at(Token.Not.class)) {
			return new Node.Unary(take(), negation());
		}
		return comparison();
	}

	private Node comparison() {
		Node node = sum();
		if (at(Token.Equality.class) || at(Token.NotEquals.class) || at(Token.Less.class)
				|| at(Token.LessOrEquals.class) || at(Token.Greater.class) || at(Token.GreaterOrEquals.class)) {
			return new Node.Comparison(take(), node, sum());
		}
		return node;
	}

	private Node sum() {
		Node node = product();
		while (at(Token.Addition.class) || at(Token.Subtraction.class)) {
			node = new Node.Arithmetic(take(), node, product());
		}
		return node;
	}

	private Node product() {
		Node node = unary();
		while (at(Token.Multiplication.class)) {
			node = new Node.Arithmetic(take(), node, unary());
		}
		return node;
	}

	private Node unary() {
		if (at(Token.Subtraction.class) || at(Token.SqrtRoot.class)) {
			return new Node.Unary(take(), unary());
		}
		return power();
	}

	private Node power() {
		Node node = operand();
		if (at(Token.Degree.class)) {
			// The exponent may carry a sign, as in 2^-1, and 2^3^2 is 2^(3^2).
			return new Node.Arithmetic(take(), node, unary());
		}
		return node;
	}

	private Node operand() {
		Token token = lexer.currentToken();
		if (token == null) {
			throw new ParseException("выражение не закончено: не хватает операнда");
		}
		if (token instanceof Token.Number) {
			take();
			return new Node.Constant(((Token.Number) token).getValue());
		}
		if (token instanceof Token.Identifier) {
			take();
			return new Node.VariableReference(((Token.Identifier) token).getName());
		}
		if (token instanceof Token.LeftParenthesis) {
			take();
			Node node = equivalence();
			if (!at(Token.RightParenthesis.class)) {
				throw new ParseException("не хватает закрывающей скобки, позиция " + start);
			}
			take();
			return node;
		}
		throw new ParseException("пропущен операнд, позиция " + start);
	}

}
