package cyvolor.Biequetion;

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

class BiequationAppletTest {

	private AppletDriver driver;

	private void start(String task, String taskState) throws Exception {
		driver = new AppletDriver("cyvolor.Biequetion.BiequationApplet", "Task=" + task, "pattern=a=a",
				"TaskState=" + taskState, "Example=3", "FuncView=1", "PictureView=1", "Keyboard=1", "Predicats=1",
				"PredicatsList=b^2-4*a*c a*c a*b");
	}

	@AfterEach
	void close() throws Exception {
		if (driver != null) {
			driver.close();
		}
	}

	private Object value(String condition, Biequetion equation) {
		return ((Node) new Parser(condition).parse().get(0)).evaluate(new Context(equation));
	}

	@Test
	void test1SolvedByTheHiddenCondition() throws Exception {
		start("Число_корней", "1");
		assertEquals(6, driver.shown().size());
		assertNotNull(driver.solve(new ParametrSet(15).getArrayPredText()));
		driver.check("a≠a");
		assertEquals("Задача не решена.", driver.status());
	}

	@Test
	void test2WrongAnswerGetsACounterexample() throws Exception {
		start("b^2-4*a*c=0", "0");
		driver.check("b=0");
		assertTrue(driver.status().startsWith("В Вашем ответе есть ошибка"));
		assertEquals(1, driver.shown().size());
	}

	@Test
	void discriminantZeroWithDecimalsComparesEqual() {
		assertEquals(true, value("b^2-4*a*c=0", new Biequetion(1.21, 2.64, 1.44)));
		assertEquals(true, value("b^2-4*a*c=0", new Biequetion(-0.81, 2.34, -1.69)));
		assertEquals(false, value("b^2-4*a*c=0", new Biequetion(1.2, 2.64, 1.44)));
		assertEquals(true, value("a*c<0 & b^2-4*a*c>0", new Biequetion(1, -2, -3)));
	}

	@Test
	void descriptionIsTheEquationWithTheExamplesNumbers() {
		assertEquals("x<sup>4</sup> − 2x<sup>2</sup> + 1 = 0", new Biequetion(1, -2, 1).getDescription());
		assertEquals("−x<sup>4</sup> = 0", new Biequetion(-1, 0, 0).getDescription());
		assertEquals("1,1x<sup>4</sup> + 2,25x<sup>2</sup> − 0,87 = 0", new Biequetion(1.1, 2.25, -0.87).getDescription());
	}

}
