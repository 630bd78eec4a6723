/*
 * Runs the PokazatelApplet through both tests, and checks how a Pokazat_function's base and factor
 * are written as factor · base to the power x.
 */
package cyvolor.pokazatelnaya;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import cyvolor.queries.Context;
import cyvolor.ui.AppletDriver;

class PokazatelAppletTest {

	@Test
	void test1SolvedByTheHiddenConditionAndTest2ShowsACounterexample() throws Exception {
		Context counterexample = new Context(AppletDriver.runBothTests("cyvolor.pokazatelnaya.PokazatelApplet", 6,
				"a>1", "c≠c", "a>1", "b>1", "pattern=a>0", "Example=3", "FuncView=1", "PictureView=1", "Keyboard=1",
				"Predicats=1", "PredicatsList=a<1 c<0"));
		// An a < 1 fails the task a>1, so this counterexample is one that meets the answer b>1
		// instead.
		assertTrue((Double) counterexample.getVariable("a") < 1);
	}

	@Test
	void formulaWritesTheBaseToThePowerX() {
		// The third argument is zero and adds no term.
		assertEquals("y = 0,3 · 1,6<sup>x</sup>", new Pokazat_function(1.6, 0.3, 0).getDescription());
	}

}
