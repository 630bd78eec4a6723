package cyvolor.logarifm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import cyvolor.Pattern;
import cyvolor.queries.Context;
import cyvolor.ui.AppletDriver;
import cyvolor.ui.ParametrSet;

class LogarifmAppletTest {

	private AppletDriver driver;

	private void start(String taskState) throws Exception {
		driver = new AppletDriver("cyvolor.logarifm.logarifmApplet", "Task=a>1 & b>0 | a<1 & b<0", "pattern=a>0",
				"TaskState=" + taskState, "Example=3", "FuncView=1", "PictureView=1", "Keyboard=1", "Predicats=1",
				"PredicatsList=a>1 b>0");
	}

	@AfterEach
	void close() throws Exception {
		// the formula tests start no applet
		if (driver != null) {
			driver.close();
		}
	}

	@Test
	void test1SolvedByTheHiddenCondition() throws Exception {
		start("1");
		assertEquals(6, driver.shown().size());
		assertNotNull(driver.solve(new ParametrSet(1).getArrayPredText()));
		driver.check("c≠c");
		assertEquals("Задача не решена.", driver.status());
	}

	/**
	 * a > 1 alone is not the task: with b < 0 the function decreases.
	 */
	@Test
	void test2WrongAnswerGetsACounterexample() throws Exception {
		start("0");
		driver.check("a>1");
		assertTrue(driver.status().startsWith("В Вашем ответе есть ошибка"));
		List<Pattern> shown = driver.shown();
		assertEquals(1, shown.size());
		assertTrue((Double) new Context(shown.get(0)).getVariable("b") < 0);
	}

	@Test
	void formulaShowsTheBaseAsASubscript() {
		assertEquals("y = 2,2 · log<sub>1,8</sub>x + 2", new Logarifm(1.8, 2.2, 2).getDescription());
		assertEquals("y = −log<sub>0,5</sub>x", new Logarifm(0.5, -1, 0).getDescription());
	}

}
