/*
 * Runs the logarithm applet through both tests, and checks how a Logarifm's base, factor and added
 * constant are written, with the base as an HTML subscript.
 */
package cyvolor.logarifm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import cyvolor.queries.Context;
import cyvolor.ui.AppletDriver;

class LogarifmAppletTest {

	/**
	 * a > 1 alone is not the task: with b < 0 the function decreases.
	 */
	@Test
	void test1SolvedByTheHiddenConditionAndTest2ShowsACounterexample() throws Exception {
		String task = "a>1 & b>0 | a<1 & b<0";
		// The same task serves both tests, and test 1 must not be solved by c≠c, which no example
		// meets.
		Context counterexample = new Context(AppletDriver.runBothTests("cyvolor.logarifm.logarifmApplet", 1, task,
				"c≠c", task, "a>1", "pattern=a>0", "Example=3", "FuncView=1", "PictureView=1", "Keyboard=1",
				"Predicats=1", "PredicatsList=a>1 b>0"));
		// Either kind of counterexample has b < 0: a > 1 with b < 0 meets the answer and fails the
		// task, and the task's case a < 1 & b < 0 fails the answer.
		assertTrue((Double) counterexample.getVariable("b") < 0);
	}

	@Test
	void formulaShowsTheBaseAsASubscript() {
		assertEquals("y = 2,2 · log<sub>1,8</sub>x + 2", new Logarifm(1.8, 2.2, 2).getDescription());
		// A factor of −1 leaves only the minus sign, and a zero constant is dropped.
		assertEquals("y = −log<sub>0,5</sub>x", new Logarifm(0.5, -1, 0).getDescription());
	}

}
