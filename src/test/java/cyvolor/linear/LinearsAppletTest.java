package cyvolor.linear;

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

class LinearsAppletTest {

	private AppletDriver driver;

	private void start(String taskState) throws Exception {
		driver = new AppletDriver("cyvolor.linear.LinearsApplet", "Task=k>0", "pattern=k=k", "TaskState=" + taskState,
				"Example=3", "FuncView=1", "PictureView=1", "Keyboard=1", "Predicats=1", "PredicatsList=k<0 k=0");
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
		assertNotNull(driver.solve(new ParametrSet(2).getArrayPredText()));
		driver.check("k≠k");
		assertEquals("Задача не решена.", driver.status());
	}

	@Test
	void test2WrongAnswerGetsACounterexample() throws Exception {
		start("0");
		driver.check("k=0 | k>1");
		assertTrue(driver.status().startsWith("В Вашем ответе есть ошибка"));
		List<Pattern> shown = driver.shown();
		assertEquals(1, shown.size());
		assertEquals(0.0, new Context(shown.get(0)).getVariable("k"));
	}

	@Test
	void formulaLeavesOutZeroTermsAndUnitFactors() {
		assertEquals("y = 2x − 1", new Linear(2, -1).getDescription());
		assertEquals("y = −0,41x − 2", new Linear(-0.41, -2).getDescription());
		assertEquals("y = x", new Linear(1, 0).getDescription());
		assertEquals("y = −x + 2,3", new Linear(-1, 2.3).getDescription());
		assertEquals("y = −1,6", new Linear(0, -1.6).getDescription());
		assertEquals("y = 0", new Linear(0, 0).getDescription());
	}

}
