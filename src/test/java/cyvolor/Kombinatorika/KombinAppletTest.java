/*
 * Runs the Kombinatorika applet through both tests, and reads what a Kombinatorika set exposes as
 * Context variables: its size n, and the Все_делятся_на_ and Есть_делящееся_на_ flags for the
 * divisor in the name.
 */
package cyvolor.Kombinatorika;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import cyvolor.queries.Context;
import cyvolor.ui.AppletDriver;

class KombinAppletTest {

	@Test
	void test1SolvedByTheHiddenPropertyAndTest2ShowsACounterexample() throws Exception {
		// Test 2 answers Все_делятся_на_2 to the task Все_делятся_на_6, so the counterexample's
		// elements are all even but not all divisible by 6.
		Context counterexample = new Context(AppletDriver.runBothTests("cyvolor.Kombinatorika.KombinApplet", 13,
				"Все_делятся_на_6", "n < 1", "Все_делятся_на_6", "Все_делятся_на_2", "pattern=n@GE@1", "Example=3",
				"FuncView=1", "PictureView=1", "Keyboard=1", "Predicats=1",
				"PredicatsList=Все_делятся_на_2 Все_делятся_на_3 Есть_делящееся_на_2 Есть_делящееся_на_3"));
		assertEquals(true, counterexample.getVariable("Все_делятся_на_2"));
		assertEquals(false, counterexample.getVariable("Все_делятся_на_6"));
	}

	@Test
	void everyAndSomeElementDivisible() {
		Context set = new Context(new Kombinatorika(new int[] {2, 4, 78}));
		// n is the element count as a Double: 3 for {2, 4, 78}.
		assertEquals(3.0, set.getVariable("n"));
		assertEquals(true, set.getVariable("Все_делятся_на_2"));
		// Only 4 of {2, 4, 78} is a multiple of 4 and only 78 = 3·26 is a multiple of 3, so the
		// every-flag fails where the some-flag holds.
		assertEquals(false, set.getVariable("Все_делятся_на_4"));
		assertEquals(true, set.getVariable("Есть_делящееся_на_4"));
		assertEquals(true, set.getVariable("Есть_делящееся_на_3"));
		// None of 2, 4 and 78 is a multiple of 5.
		assertEquals(false, set.getVariable("Есть_делящееся_на_5"));
	}

}
