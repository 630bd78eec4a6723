/*
 * Drives the Number applet with the task Делимость_на_6 and the pattern a@GE@0. TaskState 1 starts
 * test 1, where the hidden property must be found, and 0 starts test 2, where each answer is
 * checked against the task. Every test calls start, which keeps its driver in a field that close
 * disposes after the test. The answer field, the status line, the panel labels and the separate
 * Свойства window are all read or driven on the event thread.
 */
package cyvolor.Number;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import cyvolor.Pattern;
import cyvolor.queries.Context;
import cyvolor.ui.AppletDriver;
import cyvolor.ui.ParametrSet;

class NumberAppletTest {

	/**
	 * Set by start and disposed in close after every test, so each test must call start before
	 * anything else.
	 */
	private AppletDriver driver;

	private AppletDriver start(String taskState, String keyboard) throws Exception {
		driver = new AppletDriver("cyvolor.Number.NumberApplet", "Task=Делимость_на_6", "pattern=a@GE@0",
				"TaskState=" + taskState, "Example=3", "FuncView=1", "PictureView=1", "Keyboard=" + keyboard,
				"Predicats=1", "PredicatsList=Делимость_на_2 Делимость_на_3");
		return driver;
	}

	@AfterEach
	void close() throws Exception {
		driver.close();
	}

	/**
	 * Joins the texts of all JLabels under the applet in depth-first order, reading them on the
	 * event thread.
	 */
	private String panelText() throws Exception {
		StringBuilder text = new StringBuilder();
		SwingUtilities.invokeAndWait(() -> {
			for (Component label : AppletDriver.all(driver.applet(), JLabel.class)) {
				text.append(((JLabel) label).getText());
			}
		});
		return text.toString();
	}

	@Test
	void test1SolvedByTheHiddenPropertyOnly() throws Exception {
		start("1", "1");
		List<Pattern> shown = driver.shown();
		// Test 1 shows six examples before any answer.
		assertEquals(6, shown.size());
		// Some condition of ParametrSet type 10 must solve the task; once it is solved, the first
		// example's presentation carries a border.
		assertNotNull(driver.solve(new ParametrSet(10).getArrayPredText()));
		assertNotNull(shown.get(0).getPresentation().getBorder());
		// A contradiction holds for no number, so it cannot solve the task.
		driver.check("Делимость_на_2 & !Делимость_на_2");
		assertEquals("Задача не решена.", driver.status());
		// '#' is the third character, counting from 1, and no symbol of the language; the parse
		// error goes to the status line.
		driver.check("a # 2");
		assertEquals("Ошибка : Неправильный символ, позиция 3", driver.status());
		// x parses but is not a name of a Number, which is reported on evaluation.
		driver.check("x > 2");
		assertEquals("Ошибка : переменной x не существует", driver.status());
	}

	@Test
	void test2AnswersGetCongratulationCounterexampleOrMessage() throws Exception {
		start("0", "1");
		// This conjunction is equivalent to the task, and the congratulation appears in a label.
		driver.check("Делимость_на_2 & Делимость_на_3");
		assertTrue(panelText().contains("Поздравляем!"));
		// Делимость_на_2 is weaker than the task, so the counterexample is a number divisible by 2
		// but not by 6.
		driver.check("Делимость_на_2");
		assertTrue(driver.status().startsWith("В Вашем ответе есть ошибка"));
		List<Pattern> shown = driver.shown();
		assertEquals(1, shown.size());
		Context counterexample = new Context(shown.get(0));
		assertEquals(true, counterexample.getVariable("Делимость_на_2"));
		assertEquals(false, counterexample.getVariable("Делимость_на_6"));
		// The answer a ≥ 0 is the page's pattern itself, and the message for it appears in a
		// label.
		driver.check("a ≥ 0");
		assertTrue(panelText().contains("все значения"));
	}

	@Test
	void keysEditTheAnswerAndEnterChecksIt() throws Exception {
		start("0", "1");
		// A1 types Делимость_на_2 and И types " & ", while f, > and 2 are typed as they are,
		// giving the text checked below.
		driver.press("A1");
		driver.press("И");
		driver.press("f");
		driver.press(">");
		driver.press("2");
		assertEquals("Делимость_на_2 & f>2", driver.answer());
		// Each Back removes the character before the caret: 2, then > and then f.
		driver.press("Back");
		driver.press("Back");
		driver.press("Back");
		assertEquals("Делимость_на_2 & ", driver.answer());
		// With the caret at 0, Del removes the character after it, which is the first letter.
		SwingUtilities.invokeAndWait(() -> driver.input().setCaretPosition(0));
		driver.press("Del");
		assertEquals("елимость_на_2 & ", driver.answer());
		driver.press("очистить");
		assertEquals("", driver.answer());
		driver.press("A2");
		JTextField input = driver.input();
		// Enter in the answer field checks the text A2 typed, as проверить would.
		SwingUtilities.invokeAndWait(() -> input.dispatchEvent(new KeyEvent(input, KeyEvent.KEY_PRESSED,
				System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n')));
		assertTrue(driver.status().startsWith("В Вашем ответе есть ошибка"));
	}

	/**
	 * The shown "Свойства" window; called on the event thread.
	 */
	private static Frame propertiesWindow() {
		// getFrames also returns frames that are hidden or disposed, so only a showing frame with
		// this title counts.
		for (Frame frame : Frame.getFrames()) {
			if (frame.isShowing() && "Свойства".equals(frame.getTitle())) {
				return frame;
			}
		}
		throw new AssertionError("no window Свойства");
	}

	@Test
	void propertiesWindowTypesThePropertyDoubleClicked() throws Exception {
		start("0", "0");
		// The window is opened, closed by its Закрыть button and opened again, so the checks below
		// see a reopened window with one list and one Закрыть button.
		driver.press("Свойства");
		SwingUtilities.invokeAndWait(() -> AppletDriver.press(propertiesWindow(), "Закрыть"));
		driver.press("Свойства");
		SwingUtilities.invokeAndWait(() -> {
			Frame frame = propertiesWindow();
			assertEquals(1, AppletDriver.all(frame, JList.class).size());
			assertEquals(1, AppletDriver.all(frame, JButton.class).stream()
					.filter(button -> "Закрыть".equals(((JButton) button).getText())).count());
			JList list = (JList) AppletDriver.all(frame, JList.class).get(0);
			// The list holds 20 properties; the fifth is selected, and a click event with a click
			// count of 2 types it into the answer field.
			assertEquals(20, list.getModel().getSize());
			list.setSelectedIndex(4);
			list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false));
			frame.dispose();
		});
		assertEquals("Делимость_на_6", driver.answer());
	}

	@Test
	void helpMenuOpensTheAppletsPage() throws Exception {
		start("1", "1");
		// The Справка menu of test 1 must load this applet's page.
		assertTrue(driver.helpPage().endsWith("/divNumber.htm"));
	}

}
