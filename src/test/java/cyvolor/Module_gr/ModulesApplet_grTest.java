/*
 * Runs the Module_gr applet through both tests, and checks how a Module_gr's two factors and two
 * shifts are written, each shift inside its own modulus.
 */
package cyvolor.Module_gr;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import cyvolor.queries.Context;
import cyvolor.ui.AppletDriver;

class ModulesApplet_grTest {

	@Test
	void test1SolvedByTheHiddenConditionAndTest2ShowsACounterexample() throws Exception {
		// Test 2 answers c=0 & d=0 to the task c=d, so the counterexample has equal but nonzero c
		// and d.
		Context counterexample = new Context(AppletDriver.runBothTests("cyvolor.Module_gr.ModulesApplet_gr", 9,
				"c=d", "a≠a", "c=d", "c=0 & d=0", "pattern=a=a", "Example=3", "FuncView=1", "PictureView=1",
				"Keyboard=1", "Predicats=1", "PredicatsList=a>0 b>0"));
		assertEquals(counterexample.getVariable("c"), counterexample.getVariable("d"));
	}

	@Test
	void descriptionWritesEachModulusWithItsShift() {
		// A shift of −2,2 is written as x − 2,2, and a zero shift as a bare |x|.
		assertEquals("y = |x − 2,2| + 0,2|x|", new Module_gr(1, 0.2, -2.2, 0).getDescription());
		assertEquals("y = −|x + 0,5| − |x − 4|", new Module_gr(-1, -1, 0.5, -4).getDescription());
		// Zero factors remove both moduli even though a shift is 1.
		assertEquals("y = 0", new Module_gr(0, 0, 0, 1).getDescription());
	}

}
