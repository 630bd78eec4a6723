/*
 * Runs the LinSystems applet through both tests, and evaluates conditions on a LinSystem built
 * from the first equation's three coefficients and then the second's, as the description test
 * shows. The conditions from ParametrSet type 3 must tell apart systems with one, no and
 * infinitely many solutions.
 */
package cyvolor.LinSystems;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import cyvolor.Pattern;
import cyvolor.queries.Context;
import cyvolor.queries.Node;
import cyvolor.queries.Parser;
import cyvolor.ui.AppletDriver;
import cyvolor.ui.ParametrSet;

class LinSystemsAppletTest {

	private Object value(String condition, LinSystem system) {
		return ((Node) new Parser(condition).parse().get(0)).evaluate(new Context(system));
	}

	@Test
	void test1SolvedByTheHiddenConditionAndTest2ShowsACounterexample() throws Exception {
		// The counterexample of test 2 must fail the task, so its determinant a1*b2-a2*b1
		// evaluates to zero.
		Pattern counterexample = AppletDriver.runBothTests("cyvolor.LinSystems.LinSystemsApplet", 3,
				"Число_решений", "a1≠a1", "a1*b2-a2*b1@NEQ@0", "a1>0", "pattern=a1=a1", "Example=2", "FuncView=1",
				"PictureView=1", "Keyboard=1", "Predicats=1", "PredicatsList=a1*b2-a2*b1 a1*c2-a2*c1 b1*c2-b2*c1");
		assertEquals(false, value("a1*b2-a2*b1≠0", (LinSystem) counterexample));
	}

	/**
	 * The entries tell a system with one solution, with none and with infinitely many apart.
	 */
	@Test
	void entriesTellTheNumberOfSolutions() {
		// The first two condition texts of ParametrSet type 3; a fresh ParametrSet is built for
		// each.
		String one = (String) new ParametrSet(3).getArrayPredText().get(0);
		String infinitely = (String) new ParametrSet(3).getArrayPredText().get(1);
		// x = 2 and y = 2: determinant 1·1 − 0·0 = 1, so there is exactly one solution.
		assertEquals(true, value(one, new LinSystem(1., 0., 2., 0., 1., 2.)));
		// x+2y=1 and 2x+4y=3 have determinant 4 − 4 = 0, but 3 is not twice 1, so the lines are
		// parallel and neither text holds.
		assertEquals(false, value(one + " | " + infinitely, new LinSystem(1., 2., 1., 2., 4., 3.)));
		// 2x+4y=2 is twice x+2y=1 in every coefficient.
		assertEquals(true, value(infinitely, new LinSystem(1., 2., 1., 2., 4., 2.)));
		// The determinant is −1.5·2 − 1.5·3 = −7.5 ≠ 0, so there is one solution and not
		// infinitely many.
		assertEquals(false, value(infinitely, new LinSystem(-1.5, 1.5, 2., 3., 2., 2.)));
	}

	@Test
	void descriptionIsTheSystemOneEquationALine() {
		// Zero terms and unit factors are left out, and the second equation follows a <br> and two
		// non-breaking spaces.
		assertEquals("x = 2<br>&nbsp;&nbsp; y = 2", new LinSystem(1., 0., 2., 0., 1., 2.).getDescription());
	}

}
