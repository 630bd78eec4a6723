package cyvolor.pokazatelnaya;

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

class PokazatelAppletTest {

	private AppletDriver driver;

	private void start(String taskState) throws Exception {
		driver = new AppletDriver("cyvolor.pokazatelnaya.PokazatelApplet", "Task=a>1", "pattern=a>0",
				"TaskState=" + taskState, "Example=3", "FuncView=1", "PictureView=1", "Keyboard=1", "Predicats=1",
				"PredicatsList=a<1 c<0");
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
		assertNotNull(driver.solve(new ParametrSet(6).getArrayPredText()));
		driver.check("c≠c");
		assertEquals("Задача не решена.", driver.status());
	}

	@Test
	void test2WrongAnswerGetsACounterexample() throws Exception {
		start("0");
		driver.check("b>1");
		assertTrue(driver.status().startsWith("В Вашем ответе есть ошибка"));
		List<Pattern> shown = driver.shown();
		assertEquals(1, shown.size());
		assertTrue((Double) new Context(shown.get(0)).getVariable("a") < 1);
	}

	@Test
	void formulaWritesTheFactorBeforeThePower() {
		assertEquals("y = 0,3 · 1,6<sup>x</sup>", new Pokazat_function(1.6, 0.3, 0).getDescription());
		assertEquals("y = 2<sup>x</sup> − 1", new Pokazat_function(2, 1, -1).getDescription());
	}

}
