/*
 * Checks the query language end to end: Parser.parse turns text into Nodes, and evaluate reads
 * names from a Context built on a Number. Malformed text fails at parse time with a
 * ParseException, while an unknown name fails only on evaluation.
 */
package cyvolor.queries;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import cyvolor.Number.Number;

/**
 * The language over the number 123456: digits a..f are 1..6; it is divisible by 2 and 3, not by
 * 5 or 7.
 */
class ParserTest {

	/**
	 * One shared context; the tests only read from it.
	 */
	private Context context = new Context(new Number("123456"));

	private Object value(String text) {
		Node node = (Node) new Parser(text).parse().get(0);
		return node.evaluate(context);
	}

	/**
	 * Returns the message of the ParseException that parsing must throw.
	 */
	private String error(String text) {
		return assertThrows(Parser.ParseException.class, () -> new Parser(text).parse()).getMessage();
	}

	@Test
	void arithmeticPrecedence() {
		// 1 + 2·3 = 7, while the brackets give (1 + 2)·3 = 9.
		assertEquals(7.0, value("a+b*c"));
		assertEquals(9.0, value("(a+b)*c"));
		// ^ binds tighter than unary minus: −(1²) = −1.
		assertEquals(-1.0, value("-a^2"));
		// √ takes the square (0 − 4)² = 16 and gives 4, so ^ binds tighter than √.
		assertEquals(4.0, value("√(0-d)^2"));
		// ^ groups to the right: 2^(3^2) = 2^9 = 512, not 8² = 64.
		assertEquals(512.0, value("2^3^2"));
		// A minus may follow an operator: 2^−1 = 0.5 and 2·−1 = −2.
		assertEquals(0.5, value("2^-1"));
		assertEquals(-2.0, value("2*-a"));
		// A comma is the decimal separator.
		assertEquals(2.5, value("2,5"));
	}

	@Test
	void logicalPrecedence() {
		// & binds tighter than |: (false & true) | true is true.
		assertEquals(true, value("Делимость_на_5 & Делимость_на_2 | Делимость_на_3"));
		// ! applies to the whole comparison: !(1 > 2).
		assertEquals(true, value("! a > 2"));
		// => groups to the right: false => (false => false) is true, where grouping to the left
		// would give false.
		assertEquals(true, value("Делимость_на_5 => Делимость_на_5 => Делимость_на_7"));
		// <=> binds looser than =>: false <=> (true => true) is false.
		assertEquals(false, value("Делимость_на_5 <=> Делимость_на_2 => Делимость_на_3"));
		// 1 + 2 = 3, f = 6 passes both ≥ and <=, e = 5 ≠ 4 and 5 < 6; both the ASCII and the
		// Unicode signs are accepted.
		assertEquals(true, value("a+b = c & f ≥ 6 & f <= 6 & e ≠ 4 & e < f"));
	}

	@Test
	void bothSidesOfALogicalNodeAreKept() {
		// A logical Node keeps each side's truth value after evaluation, and & evaluates its right
		// side even when the left is false.
		Node node = (Node) new Parser("Делимость_на_5 & Делимость_на_2").parse().get(0);
		assertEquals(false, node.evaluate(context));
		assertFalse(node.left_value);
		assertTrue(node.right_value);
		// For <=> both sides are true: 2 divides 123456 and 1 + 2 = 3.
		node = (Node) new Parser("Делимость_на_2 <=> a+b=c").parse().get(0);
		assertEquals(true, node.evaluate(context));
		assertTrue(node.left_value && node.right_value);
	}

	@Test
	void numbersCloserThanTheToleranceAreEqual() {
		// 0.1 + 0.2 is 0.30000000000000004 as a double, yet it compares equal to 0.3 and not
		// greater; 0.3001 still compares greater, so the tolerance is below 0.0001.
		assertEquals(true, value("0,1+0,2 = 0,3"));
		assertEquals(false, value("0,1+0,2 ≠ 0,3"));
		assertEquals(false, value("0,1+0,2 > 0,3"));
		assertEquals(true, value("0,1+0,2 ≤ 0,3"));
		assertEquals(true, value("0,3001 > 0,3"));
	}

	@Test
	void malformedTextIsAParseException() {
		// Blank text, a dangling operator, an unclosed bracket, a chained comparison and two
		// operators in a row each fail at parse time.
		assertTrue(error("  ").contains("пустое"));
		assertTrue(error("a +").contains("не хватает операнда"));
		assertTrue(error("(a > 1").contains("скобки"));
		assertTrue(error("a < b < c").contains("лишний текст"));
		assertTrue(error("a * * b").contains("пропущен операнд"));
		// Positions count from 1: '#' is the third character.
		assertEquals("Неправильный символ, позиция 3", error("a # b"));
	}

	@Test
	void unknownNameIsReportedOnEvaluation() {
		// Parsing succeeds; only evaluation finds that x is not a name in the Number's context.
		Node node = (Node) new Parser("x > 1").parse().get(0);
		Node.NoSuchVariableException e = assertThrows(Node.NoSuchVariableException.class,
				() -> node.evaluate(context));
		assertEquals("x", e.getVariableName());
	}

}
