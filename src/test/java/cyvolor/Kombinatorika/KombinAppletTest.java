package cyvolor.Kombinatorika;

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

class KombinAppletTest {

	private AppletDriver driver;

	private AppletDriver start(String taskState) throws Exception {
		driver = new AppletDriver("cyvolor.Kombinatorika.KombinApplet", "Task=Все_делятся_на_6", "pattern=n@GE@1",
				"TaskState=" + taskState, "Example=3", "FuncView=1", "PictureView=1", "Keyboard=1", "Predicats=1",
				"PredicatsList=Все_делятся_на_2 Все_делятся_на_3 Есть_делящееся_на_2 Есть_делящееся_на_3");
		return driver;
	}

	@AfterEach
	void close() throws Exception {
		if (driver != null) {
			driver.close();
		}
	}

	@Test
	void test1SolvedByTheHiddenPropertyOnly() throws Exception {
		start("1");
		assertEquals(6, driver.shown().size());
		assertNotNull(driver.solve(new ParametrSet(13).getArrayPredText()));
		driver.check("n < 1");
		assertEquals("Задача не решена.", driver.status());
	}

	@Test
	void test2WrongAnswerGetsACounterexample() throws Exception {
		start("0");
		driver.check("Все_делятся_на_2");
		assertTrue(driver.status().startsWith("В Вашем ответе есть ошибка"));
		List<Pattern> shown = driver.shown();
		assertEquals(1, shown.size());
		Context counterexample = new Context(shown.get(0));
		assertEquals(true, counterexample.getVariable("Все_делятся_на_2"));
		assertEquals(false, counterexample.getVariable("Все_делятся_на_6"));
	}

	@Test
	void everyAndSomeElementDivisible() {
		Context set = new Context(new Kombinatorika(new int[] {2, 4, 78}));
		assertEquals(3.0, set.getVariable("n"));
		assertEquals(true, set.getVariable("Все_делятся_на_2"));
		assertEquals(false, set.getVariable("Все_делятся_на_4"));
		assertEquals(true, set.getVariable("Есть_делящееся_на_4"));
		assertEquals(true, set.getVariable("Есть_делящееся_на_3"));
		assertEquals(false, set.getVariable("Есть_делящееся_на_5"));
	}

}
