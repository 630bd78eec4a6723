package cyvolor.queries;

/**
 * Разбивает строку запроса на токены
 */
public class Lexer {

	/**
	 * Unchecked, so callers of nextToken need not declare it. It is an inner class, so it is bound
	 * to a Lexer instance.
	 */
	public class LexerException extends RuntimeException {

		public LexerException(String message) {
			super(message);
		}

	}

	/**
	 * Текст запроса.
	 */
	private String text;

	/**
	 * Текущая позиция в тексте запроса.
	 */
	private int position;

	/**
	 * Текущий токен.
	 */
	private Token currentToken;

	/**
	 * Создаёт новый лексический анализатор с указанного
	 * для разбиваемого запроса.
	 * @param text - разбиваемый запрос.
	 */
	public Lexer(String text) {
		this.text = text;
		position = 0;
		// Leading whitespace is skipped at once, so getPosition right after construction points at
		// the first token, not at the spaces before it.
		skipWhitespace();
	}

	/**
	 * Возвращает позицию в тексте запроса, с которой
	 * начинается следующий токен.
	 */
	public int getPosition() {
		return position;
	}

	/**
	 * Возвращает <tt>true</tt>, если в тексте запроса
	 * ещё остался хотя бы один токен.
	 */
	public boolean hasNext() {
		// This moves position past any whitespace, so calling hasNext can change getPosition.
		// _nextToken relies on it to start every token on a non-space character.
		skipWhitespace();
		return !finished();
	}

	/**
	 * Возвращает текущий токен.
	 */
	public Token currentToken() {
		return currentToken;
	}

	/**
	 * Продвигает лексический анализатор на один шаг вперёд,
	 * если на текущей позиции в тексте запроса находится
	 * распознаваемый токен.
	 * @return распознанный токен или <tt>null</tt>, если текст запроса закончился.
	 */
	public Token nextToken() {
		// Becomes null once the text is used up, so currentToken after the last token is null.
		currentToken = _nextToken();
		return currentToken;
	}

	private Token _nextToken() {

		if (!hasNext()) {
			return null;
		}

//		&			And
//		|			Or
//		!			Not
//		+			Addition (Plus)
//		-			Subtraction (Minus)
//		*			Multiplication (Star)
//		^			Degree
//		(			LeftParenthesis
//		)			RightParenthesis
//      =			Equality [ NB! == is not supported for equality ]
//		< <=		Less LessOrEquals
//		>=	>		GreaterOrEquals Greater
//		=>			Implication
//		<=>			Equivalence

		switch(currentChar()) {
			case '+': advance(); return new Token.Addition();
			case '*': advance(); return new Token.Multiplication();
			case '^': advance(); return new Token.Degree();
			case '(': advance(); return new Token.LeftParenthesis();
			case ')': advance(); return new Token.RightParenthesis();
			case '&': advance(); return new Token.And(); 
			case '|': advance(); return new Token.Or();
			case '!': advance(); return new Token.Not();
			case '√': advance(); return new Token.SqrtRoot();
			case '-': advance(); return new Token.Subtraction();
			case '=': advance(); 
					  // At end of text currentChar returns '\0', which never matches, so a
					  // trailing "=" is read as Equality without going out of bounds.
					  if (currentChar() == '>') {
					 	 advance(); return new Token.Implication();
					  } else {
						 return new Token.Equality();
					  }
			case '<': advance();
					  // Longest match wins: "<=>" takes three characters and "<=" takes two. "<>"
					  // is read as Less followed by Greater.
					  if (currentChar() == '=') { // <=  
						 advance(); 				   
						 if (currentChar() == '>') { // <=> 
						 	 advance(); 
		                     return new Token.Equivalence();  
						 } else {
							 return new Token.LessOrEquals(); 
						 }
					  } else {
		                 return new Token.Less(); 
					  }

			case '≤': advance(); return new Token.LessOrEquals(); 

			case '>': advance(); 
					  if (currentChar() == '=') {
						 advance(); return new Token.GreaterOrEquals(); 
					  } else {
					     return new Token.Greater(); 
					  }

			case '≥': advance(); return new Token.GreaterOrEquals(); 

			case '≠': advance(); return new Token.NotEquals();

			default:
				// Identifiers follow Java rules: a letter, '_' or '$' first, then letters, digits
				// and the like. "x1" is one token, while "1x" is Number 1 then Identifier x.
				if (Character.isJavaIdentifierStart(currentChar())) {
					String name = ""+currentChar();
					advance();
					while (  !finished()  && Character.isJavaIdentifierPart(currentChar())  ) {
						name += ""+currentChar();
						advance();
					}
					return new Token.Identifier(name);
				} else if (Character.isDigit(currentChar())) {
					String number = "" + currentChar();
					advance();
					while (  !finished()  && Character.isDigit(currentChar())  ) {
						number += "" + currentChar();
						advance();
					}
					// The decimal separator is a comma. It is rewritten to a dot for
					// Double.parseDouble, so "3,14" gives 3.14 and "3," gives 3.0. "3.14" gives
					// Number 3 and then fails on '.'.
					if (!finished() && currentChar() == ',') {
						number += ".";
						advance();
						while (  !finished()  && Character.isDigit(currentChar())  ) {
							number += "" + currentChar();
							advance();
						}
					}
					// Never negative, since '-' is always emitted as a separate Subtraction token.
					return new Token.Number(Double.parseDouble(number));
				} else {
					throw new LexerException("Неправильный символ");
				}			
		}

	}

	/**
	 * Продвигает лексический анализатор на одну позицию вперёд.
	 */
	private void advance() {
		position++;
	}

	/**
	 * Возвращает <tt>true</tt>, если достигнут конец текста запроса.
	 */
	private boolean finished() {
		return position >= text.length();
	}

	/**
	 * Пропускает все пробельные символы в текущей позиции запроса.
	 */
	private void skipWhitespace() {
		while (!finished() && Character.isWhitespace(currentChar())) {
			advance();
		}
	}

	/**
	 * Возвращает символ в текущей позиции в тексте запроса.
	 */
	private char currentChar() {
		if (position < text.length()) {
			return text.charAt(position);
		} else {
			// '\0' marks end of text so lookahead after advance needs no bounds check.
			return '\0';
		}
	}
	
}
