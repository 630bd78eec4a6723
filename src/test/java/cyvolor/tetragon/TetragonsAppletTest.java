/*
 * Runs the tetragon applet through both tests, and compares the kind flags a Tetragon exposes
 * through a Context with the labels of the applet's whole example set, which is read from private
 * fields by reflection. A self-crossing quadrilateral built from four vertices and a label checks
 * convexity, parallel sides and diagonals.
 */
package cyvolor.tetragon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import cyvolor.Pattern;
import cyvolor.queries.Context;
import cyvolor.ui.AppletDriver;
import cyvolor.ui.CyvoLorApplet;
import cyvolor.ui.CyvoLorTask;

class TetragonsAppletTest {

	/**
	 * The five kind names compared for every example; a square's list is the first four.
	 */
	private static final List<String> KINDS = List.of("Квадрат", "Прямоугольник", "Ромб", "Параллелограмм", "Трапеция");

	@Test
	void test1SolvedByTheHiddenKindAndTest2ShowsACounterexample() throws Exception {
		// Test 2 answers Диагонали_перпендикулярны to the task Ромб, so the counterexample has
		// perpendicular diagonals without being a Ромб.
		Context counterexample = new Context(AppletDriver.runBothTests("cyvolor.tetragon.TetragonsApplet", 0, "Ромб",
				"Выпуклый & !Выпуклый", "Ромб", "Диагонали_перпендикулярны", "pattern=Выпуклый | !Выпуклый",
				"Example=3", "FuncView=1", "PictureView=1", "Keyboard=1", "Predicats=1",
				"PredicatsList=Все_стороны_равны Все_углы_прямые Две_пары_параллельных_сторон Диагонали_перпендикулярны"));
		assertEquals(true, counterexample.getVariable("Диагонали_перпендикулярны"));
		assertEquals(false, counterexample.getVariable("Ромб"));
	}

	/**
	 * A square is also a rectangle, a rhombus and a parallelogram; the "Невып." ones are not
	 * convex.
	 */
	@Test
	void kindsAgreeWithTheLabelsOfTheWholeSet() throws Exception {
		// A label not in the map, such as a non-convex one, gets an empty list, so all five flags
		// must be false for it.
		Map<String, List<String>> kindsOf = Map.of("Квадрат", KINDS.subList(0, 4),
				"Прямоугольник", List.of("Прямоугольник", "Параллелограмм"), "Ромб", List.of("Ромб", "Параллелограмм"),
				"Параллелограмм", List.of("Параллелограмм"), "Трапеция", List.of("Трапеция"));
		// The examples sit in the private field cyvolor of CyvoLorApplet, whose private patterns
		// list is read next; renaming either field breaks this test.
		Field task = CyvoLorApplet.class.getDeclaredField("cyvolor");
		task.setAccessible(true);
		Field patterns = CyvoLorTask.class.getDeclaredField("patterns");
		patterns.setAccessible(true);
		// Constructing a TetragonsApplet fills the list, and no host is started.
		List<Pattern> examples = (List<Pattern>) patterns.get(task.get(new TetragonsApplet()));
		assertEquals(23, examples.size());
		for (Pattern example : examples) {
			// The description is the example's label and the key into kindsOf.
			String label = example.getDescription();
			Context context = new Context(example);
			for (String kind : KINDS) {
				assertEquals(kindsOf.getOrDefault(label, List.of()).contains(kind), context.getVariable(kind),
						label + " " + kind);
			}
			// Convexity must be false for just the labels that start with Невып.
			assertEquals(!label.startsWith("Невып"), context.getVariable("Выпуклый"), label);
		}
	}

	@Test
	void aBowTieIsNeitherConvexNorATrapezoid() {
		// Vertices in order (20,20), (100,100), (100,20) and (20,100): the first and third sides
		// cross, and the second and fourth are both vertical.
		Context bowTie = new Context(new Tetragon(20, 20, 100, 100, 100, 20, 20, 100, "X"));
		assertEquals(false, bowTie.getVariable("Выпуклый"));
		assertEquals(true, bowTie.getVariable("Одна_пара_параллельных_сторон"));
		// One pair of parallel sides does not make a Трапеция when the figure is not convex.
		assertEquals(false, bowTie.getVariable("Трапеция"));
		// Both diagonals are horizontal segments of length 80, so they are equal and parallel, not
		// perpendicular.
		assertEquals(true, bowTie.getVariable("Диагонали_равны"));
		assertEquals(false, bowTie.getVariable("Диагонали_перпендикулярны"));
	}

}
