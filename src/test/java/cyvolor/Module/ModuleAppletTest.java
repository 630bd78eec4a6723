/*
 * Runs the Module applet through both tests, and checks how a Module's three coefficients are
 * written as y = a|x| + bx + c, with a comma as the decimal separator and − as the minus sign.
 */
package cyvolor.Module;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import cyvolor.Pattern;
import cyvolor.queries.Context;
import cyvolor.ui.AppletDriver;

class ModuleAppletTest {

	@Test
	void test1SolvedByTheHiddenConditionAndTest2ShowsACounterexample() throws Exception {
		// Every c < 0 meets the task c@LE@0 too, so the counterexample must meet the task and not
		// the answer c<0. The assertion below expects c = 0.
		Pattern counterexample = AppletDriver.runBothTests("cyvolor.Module.ModuleApplet", 7, "c@LE@0", "a≠a",
				"c@LE@0", "c<0", "pattern=a=a", "Example=3", "FuncView=1", "PictureView=1", "Keyboard=1",
				"Predicats=1", "PredicatsList=a>0 b>0");
		assertEquals(0.0, new Context(counterexample).getVariable("c"));
	}

	@Test
	void descriptionLeavesOutZeroTermsAndOnesAndPlusBeforeMinus() {
		// A factor of −1 leaves a bare minus before |x|, and a negative term is joined by − rather
		// than by + −.
		assertEquals("y = −|x| − 0,5x + 1", new Module(-1, -0.5, 1).getDescription());
		assertEquals("y = |x| − x", new Module(1, -1, 0).getDescription());
		assertEquals("y = 2,2x", new Module(0, 2.2, 0).getDescription());
		// With all coefficients zero only the constant 0 remains.
		assertEquals("y = 0", new Module(0, 0, 0).getDescription());
	}

}
