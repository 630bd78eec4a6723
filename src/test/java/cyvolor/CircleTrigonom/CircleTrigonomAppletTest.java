/*
 * Drives the CircleTrigonom applet through both tests, and evaluates conditions on a pair of
 * angles in radians through sin1, cos1, sin2 and cos2. Descriptions are checked to print each
 * angle as a multiple of π.
 */
package cyvolor.CircleTrigonom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import cyvolor.queries.Context;
import cyvolor.queries.Node;
import cyvolor.queries.Parser;
import cyvolor.ui.AppletDriver;

class CircleTrigonomAppletTest {

	/**
	 * Builds a CircleTrigonom from two angles in radians and evaluates the first parsed condition
	 * on it.
	 */
	private Object value(String condition, double angle1, double angle2) {
		return ((Node) new Parser(condition).parse().get(0)).evaluate(new Context(new CircleTrigonom(angle1, angle2)));
	}

	@Test
	void test1SolvedByTheHiddenConditionAndTest2ShowsACounterexample() throws Exception {
		// Test 2 answers sin1>0 to the task sin1>0 & cos1>0, so the counterexample has a positive
		// sine and a cosine that does not count as positive.
		Context counterexample = new Context(AppletDriver.runBothTests("cyvolor.CircleTrigonom.CircleTrigonomApplet",
				11, "Точки_на_окружности", "sin1≠sin1", "sin1>0 & cos1>0", "sin1>0", "pattern=sin1=sin1",
				"Example=3", "FuncView=1", "PictureView=1", "Keyboard=1", "Predicats=1",
				"PredicatsList=sin1-sin2 cos1-cos2"));
		// cos(π/2) is 6e-17, which the conditions take as 0
		assertEquals(true, ((Node) new Parser("sin1>0 & !(cos1>0)").parse().get(0)).evaluate(counterexample));
	}

	/**
	 * Angles of the applet's set: 35π/3 and -35π/6 lie beyond a turn, π/12 and 11π/12 have equal
	 * sines, and sin π is zero only within the tolerance.
	 */
	@Test
	void valuesOfEqualPointsCompareEqual() {
		// 36.65 is 35π/3 = 12π − π/3, so cos1 = 0,5 and sin1 < 0. −18.33 is −35π/6 = −6π + π/6, so
		// 4·cos2² = 4·3/4 = 3 and sin2 = 0,5.
		assertEquals(true, value("cos1=0,5 & sin1<0 & 4*cos2^2=3 & sin2=0,5", 36.65191429188092, -18.32595714594046));
		// 11π/12 = π − π/12, so the cosines are opposite as well.
		assertEquals(true, value("sin1=sin2 & cos1=-cos2", 0.2617993877991494, 2.8797932657906435));
		// sin π and sin(−10π) are tiny nonzero doubles; both must compare equal to 0 and to each
		// other, and not as positive.
		assertEquals(true, value("sin1=0 & !(sin1>0) & sin2=sin1", 3.141592653589793, -31.41592653589793));
	}

	@Test
	void descriptionShowsTheAnglesInMultiplesOfPi() {
		// −1.5707963267948966 is −π/2.
		String description = new CircleTrigonom(36.65191429188092, -1.5707963267948966).getDescription();
		assertTrue(description.contains("= 35π/3<") && description.contains("= -π/2<"), description);
		// A full turn, 6.283185307179586, is printed as 2π and not reduced to 0.
		description = new CircleTrigonom(0.0, 6.283185307179586).getDescription();
		assertTrue(description.contains("= 0<") && description.contains("= 2π<"), description);
	}

}
