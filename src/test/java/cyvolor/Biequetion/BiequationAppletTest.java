/*
 * Checks the Biequetion applet end to end through AppletDriver, and evaluates conditions directly
 * on Biequetion instances. The value helper parses a condition text with Parser, takes the first
 * parsed Node and evaluates it in a Context built on one equation, so assertions compare Boolean
 * or Double results.
 */
package cyvolor.Biequetion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import cyvolor.queries.Context;
import cyvolor.queries.Node;
import cyvolor.queries.Parser;
import cyvolor.ui.AppletDriver;

class BiequationAppletTest {

	/**
	 * Only the first element of the parse result is evaluated, and the Context resolves the
	 * condition's names a, b and c against the given equation.
	 */
	private Object value(String condition, Biequetion equation) {
		return ((Node) new Parser(condition).parse().get(0)).evaluate(new Context(equation));
	}

	@Test
	void test1SolvedByTheHiddenConditionAndTest2ShowsACounterexample() throws Exception {
		// Test 1 must be solved by a condition of ParametrSet type 15 and not by a≠a. In test 2,
		// b=0 answers the task b^2-4*a*c=0, and the single counterexample is returned.
		Context counterexample = new Context(AppletDriver.runBothTests("cyvolor.Biequetion.BiequationApplet", 15,
				"Число_корней", "a≠a", "b^2-4*a*c=0", "b=0", "pattern=a=a", "Example=3", "FuncView=1",
				"PictureView=1", "Keyboard=1", "Predicats=1", "PredicatsList=b^2-4*a*c a*c a*b"));
		assertEquals(0.0, counterexample.getVariable("b"));
	}

	@Test
	void test2AnswerWithEquivalenceGetsTheCounterexampleOfItsKind() throws Exception {
		AppletDriver driver = new AppletDriver("cyvolor.Biequetion.BiequationApplet", "Task=b^2-4*a*c=0",
				"TaskState=0", "pattern=a=a", "Example=3", "FuncView=1", "PictureView=1", "Keyboard=1",
				"Predicats=1", "PredicatsList=b^2-4*a*c a*c a*b");
		try {
			// The counterexample shown must meet this answer while failing the task, as the status
			// text and the two evaluations below require.
			driver.check("b=0 <=> c=0");
			assertTrue(driver.status().contains("удовлетворяет введённому условию, но не удовлетворяет условию задачи"));
			Biequetion counterexample = (Biequetion) driver.shown().get(0);
			assertEquals(false, value("b^2-4*a*c=0", counterexample));
			assertEquals(true, value("b=0 <=> c=0", counterexample));
		} finally {
			driver.close();
		}
	}

	@Test
	void discriminantZeroWithDecimalsComparesEqual() {
		// Example: 2.64² = 6.9696 and 4·1.21·1.44 = 6.9696, so the discriminant is zero up to
		// rounding. With a = 1.2 it is 6.9696 − 6.912 = 0.0576, not zero.
		assertEquals(true, value("b^2-4*a*c=0", new Biequetion(1.21, 2.64, 1.44)));
		assertEquals(true, value("b^2-4*a*c=0", new Biequetion(-0.81, 2.34, -1.69)));
		assertEquals(false, value("b^2-4*a*c=0", new Biequetion(1.2, 2.64, 1.44)));
		// (1, −2, −3): a·c = −3 < 0 and 4 + 12 = 16 > 0.
		assertEquals(true, value("a*c<0 & b^2-4*a*c>0", new Biequetion(1, -2, -3)));
	}

	@Test
	void descriptionIsTheEquation() {
		// The leading coefficient 1 is omitted and −2 becomes a minus sign before 2x².
		assertEquals("x<sup>4</sup> − 2x<sup>2</sup> + 1 = 0", new Biequetion(1, -2, 1).getDescription());
	}

}
