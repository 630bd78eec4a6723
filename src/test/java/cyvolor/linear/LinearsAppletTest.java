/*
 * Runs the Linear applet through both tests, and checks how a Linear built from a slope and a
 * constant is written as y = kx + b, with a comma as the decimal separator and − as the minus
 * sign.
 */
package cyvolor.linear;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import cyvolor.queries.Context;
import cyvolor.ui.AppletDriver;

class LinearsAppletTest {

	@Test
	void test1SolvedByTheHiddenConditionAndTest2ShowsACounterexample() throws Exception {
		// Test 2 answers k=0 | k>1 to the task k>0; the counterexample k = 0 meets the answer but
		// not the task.
		Context counterexample = new Context(AppletDriver.runBothTests("cyvolor.linear.LinearsApplet", 2, "k>0", "k≠k",
				"k>0", "k=0 | k>1", "pattern=k=k", "Example=3", "FuncView=1", "PictureView=1", "Keyboard=1",
				"Predicats=1", "PredicatsList=k<0 k=0"));
		assertEquals(0.0, counterexample.getVariable("k"));
	}

	@Test
	void formulaLeavesOutZeroTermsAndUnitFactors() {
		assertEquals("y = 2x − 1", new Linear(2, -1).getDescription());
		assertEquals("y = −0,41x − 2", new Linear(-0.41, -2).getDescription());
		// A slope of 1 is written as a bare x, −1 as −x, and a zero constant is dropped.
		assertEquals("y = x", new Linear(1, 0).getDescription());
		assertEquals("y = −x + 2,3", new Linear(-1, 2.3).getDescription());
		assertEquals("y = −1,6", new Linear(0, -1.6).getDescription());
		// A zero slope drops the x term, and with both zero the constant 0 remains.
		assertEquals("y = 0", new Linear(0, 0).getDescription());
	}

}
