package cyvolor.LinSystems;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import cyvolor.queries.Context;
import cyvolor.queries.Node;
import cyvolor.queries.Parser;
import cyvolor.ui.AppletDriver;
import cyvolor.ui.ParametrSet;

class LinSystemsAppletTest {

	private AppletDriver driver;

	private void start(String task, String taskState) throws Exception {
		driver = new AppletDriver("cyvolor.LinSystems.LinSystemsApplet", "Task=" + task, "pattern=a1=a1",
				"TaskState=" + taskState, "Example=2", "FuncView=1", "PictureView=1", "Keyboard=1", "Predicats=1",
				"PredicatsList=a1*b2-a2*b1 a1*c2-a2*c1 b1*c2-b2*c1");
	}

	@AfterEach
	void close() throws Exception {
		if (driver != null) {
			driver.close();
		}
	}

	private Object value(String condition, LinSystem system) {
		return ((Node) new Parser(condition).parse().get(0)).evaluate(new Context(system));
	}

	@Test
	void test1SolvedByTheHiddenCondition() throws Exception {
		start("Число_решений", "1");
		assertEquals(4, driver.shown().size());
		assertNotNull(driver.solve(new ParametrSet(3).getArrayPredText()));
		driver.check("a1≠a1");
		assertEquals("Задача не решена.", driver.status());
	}

	@Test
	void test2WrongAnswerGetsACounterexample() throws Exception {
		start("a1*b2-a2*b1@NEQ@0", "0");
		driver.check("a1>0");
		assertTrue(driver.status().startsWith("В Вашем ответе есть ошибка"));
		assertEquals(1, driver.shown().size());
	}

	/**
	 * The entries tell a system with one solution, with none and with infinitely many apart.
	 */
	@Test
	void entriesTellTheNumberOfSolutions() {
		String one = (String) new ParametrSet(3).getArrayPredText().get(0);
		String infinitely = (String) new ParametrSet(3).getArrayPredText().get(1);
		assertEquals(true, value(one, new LinSystem(1., 0., 2., 0., 1., 2.)));
		assertEquals(false, value(one + " | " + infinitely, new LinSystem(1., 2., 1., 2., 4., 3.)));
		assertEquals(true, value(infinitely, new LinSystem(1., 2., 1., 2., 4., 2.)));
		assertEquals(false, value(infinitely, new LinSystem(-1.5, 1.5, 2., 3., 2., 2.)));
	}

	@Test
	void descriptionIsTheSystemWithTheExamplesNumbers() {
		assertEquals("x = 2<br>&nbsp;&nbsp; y = 2", new LinSystem(1., 0., 2., 0., 1., 2.).getDescription());
		assertEquals("−1,5x + 1,5y = 2<br>&nbsp;&nbsp; 3x − y = −3", new LinSystem(-1.5, 1.5, 2., 3., -1., -3.).getDescription());
	}

}
