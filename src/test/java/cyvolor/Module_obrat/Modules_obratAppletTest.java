/*
 * Runs the Module_obrat applet through both tests, and checks how the numerator, shift and added
 * constant of a Module_obrat are written inside one modulus.
 */
package cyvolor.Module_obrat;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import cyvolor.Pattern;
import cyvolor.queries.Context;
import cyvolor.ui.AppletDriver;

class Modules_obratAppletTest {

	@Test
	void test1SolvedByTheHiddenConditionAndTest2ShowsACounterexample() throws Exception {
		// Every k > 1 meets the task k@GE@1 too, so the counterexample must meet the task and not
		// the answer k>1. The assertion below expects k = 1.
		Pattern counterexample = AppletDriver.runBothTests("cyvolor.Module_obrat.Modules_obratApplet", 8,
				"k@GE@1", "a≠a", "k@GE@1", "k>1", "pattern=k=k", "Example=3", "FuncView=1", "PictureView=1", "Keyboard=1",
				"Predicats=1", "PredicatsList=a>0 b>0");
		assertEquals(1.0, new Context(counterexample).getVariable("k"));
	}

	@Test
	void descriptionKeepsTheNumeratorAndLeavesOutAZeroShift() {
		// A shift of −1,2 is written as x − 1,2, and a numerator of 1 is still written.
		assertEquals("y = |0,8/(x − 1,2) + 0,3|", new Module_obrat(0.8, -1.2, 0.3).getDescription());
		assertEquals("y = |1/(x + 2)|", new Module_obrat(1, 2, 0).getDescription());
		// A zero shift leaves a bare x in the denominator.
		assertEquals("y = |15/x − 1,2|", new Module_obrat(15, 0, -1.2).getDescription());
	}

}
