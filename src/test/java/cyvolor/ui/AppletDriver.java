package cyvolor.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import applethost.AppletHost;
import cyvolor.Pattern;

/**
 * Test helper: starts an applet as the stand-in host does, then types answers into its field,
 * presses its buttons and reads its status line, on the event thread.
 */
public class AppletDriver {

	private Container applet;

	/**
	 * parameters are the page's NAME=VALUE pairs.
	 */
	public AppletDriver(String appletClass, String... parameters) throws Exception {
		String[] args = new String[parameters.length + 1];
		args[0] = appletClass;
		System.arraycopy(parameters, 0, args, 1, parameters.length);
		applet = AppletHost.start(args);
	}

	public void type(String answer) throws Exception {
		SwingUtilities.invokeAndWait(() -> input().setText(answer));
	}

	public String answer() throws Exception {
		String[] text = new String[1];
		SwingUtilities.invokeAndWait(() -> text[0] = input().getText());
		return text[0];
	}

	public String status() throws Exception {
		String[] text = new String[1];
		SwingUtilities.invokeAndWait(() -> text[0] = textFields().get(0).getText());
		return text[0];
	}

	/**
	 * Clicks the first button whose label is the given text.
	 */
	public void press(String label) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (Component component : all(applet, AbstractButton.class)) {
				if (label.equals(((AbstractButton) component).getText())) {
					((AbstractButton) component).doClick(0);
					return;
				}
			}
			throw new AssertionError("no button " + label);
		});
	}

	public void check(String answer) throws Exception {
		type(answer);
		press("проверить");
	}

	/**
	 * Test 1: the first of the conditions that solves the task, or null.
	 */
	public String solve(List conditions) throws Exception {
		for (Object condition : conditions) {
			check((String) condition);
			if ("Задача решена.".equals(status())) {
				return (String) condition;
			}
		}
		return null;
	}

	/**
	 * Starts the applet with the page's parameters in test 1 and then in test 2 (TaskState is
	 * added here) and closes it each time. Test 1 must show examples, be solved by one of the
	 * conditions of classType and not by wrong1; in test 2 the answer wrong2 must get one
	 * counterexample, which is returned.
	 */
	public static Pattern runBothTests(String appletClass, int classType, String wrong1, String wrong2,
			String... parameters) throws Exception {
		String[] page = Arrays.copyOf(parameters, parameters.length + 1);
		page[parameters.length] = "TaskState=1";
		AppletDriver driver = new AppletDriver(appletClass, page);
		try {
			assertFalse(driver.shown().isEmpty());
			assertNotNull(driver.solve(new ParametrSet(classType).getArrayPredText()));
			driver.check(wrong1);
			assertEquals("Задача не решена.", driver.status());
		} finally {
			driver.close();
		}
		page[parameters.length] = "TaskState=0";
		driver = new AppletDriver(appletClass, page);
		try {
			driver.check(wrong2);
			assertTrue(driver.status().startsWith("В Вашем ответе есть ошибка"));
			List<Pattern> shown = driver.shown();
			assertEquals(1, shown.size());
			return shown.get(0);
		} finally {
			driver.close();
		}
	}

	/**
	 * The patterns of the examples shown, in the order they stand.
	 */
	public List<Pattern> shown() throws Exception {
		List<Pattern> patterns = new ArrayList<Pattern>();
		SwingUtilities.invokeAndWait(() -> {
			for (Component wrapper : all(applet, PatternWrapper.class)) {
				patterns.add(((PatternWrapper) wrapper).getPattern());
			}
		});
		return patterns;
	}

	/**
	 * The answer field.
	 */
	public JTextField input() {
		return textFields().get(1);
	}

	public Container applet() {
		return applet;
	}

	public void close() throws Exception {
		SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(applet).dispose());
	}

	/**
	 * The status line comes first, then the answer field.
	 */
	private List<JTextField> textFields() {
		List<JTextField> fields = new ArrayList<JTextField>();
		for (Component field : all(applet, JTextField.class)) {
			fields.add((JTextField) field);
		}
		return fields;
	}

	/**
	 * The components of a type below a container, depth first in the order they were added.
	 */
	public static List<Component> all(Container container, Class type) {
		List<Component> found = new ArrayList<Component>();
		for (Component component : container.getComponents()) {
			if (type.isInstance(component)) {
				found.add(component);
			}
			if (component instanceof Container) {
				found.addAll(all((Container) component, type));
			}
		}
		return found;
	}

}
