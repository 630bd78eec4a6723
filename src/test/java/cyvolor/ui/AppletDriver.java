package cyvolor.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JApplet;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JMenuBar;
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
		SwingUtilities.invokeAndWait(() -> press(applet, label));
	}

	/**
	 * Clicks the first button below the container whose label is the given text; called on the
	 * event thread.
	 */
	public static void press(Container container, String label) {
		for (Component component : all(container, AbstractButton.class)) {
			if (label.equals(((AbstractButton) component).getText())) {
				((AbstractButton) component).doClick(0);
				return;
			}
		}
		throw new AssertionError("no button " + label);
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
	 * Starts the applet with the page's parameters (all but Task and TaskState) in test 1 with
	 * task1 and then in test 2 with task2, and closes it each time. Test 1 must show examples, be
	 * solved by one of the conditions of classType and not by wrong1, and its "Справка" must open
	 * a page; in test 2 the answer wrong2 must get one counterexample, which is returned.
	 */
	public static Pattern runBothTests(String appletClass, int classType, String task1, String wrong1, String task2,
			String wrong2, String... parameters) throws Exception {
		String[] page = Arrays.copyOf(parameters, parameters.length + 2);
		page[parameters.length] = "Task=" + task1;
		page[parameters.length + 1] = "TaskState=1";
		AppletDriver driver = new AppletDriver(appletClass, page);
		try {
			assertFalse(driver.shown().isEmpty());
			assertNotNull(driver.solve(new ParametrSet(classType).getArrayPredText()));
			driver.check(wrong1);
			assertEquals("Задача не решена.", driver.status());
			assertNotNull(driver.helpPage());
		} finally {
			driver.close();
		}
		page[parameters.length] = "Task=" + task2;
		page[parameters.length + 1] = "TaskState=0";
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
	 * Opens the "Справка" menu and returns the address of the page its window loads, or null when
	 * the program warns instead; the window is closed again.
	 */
	public String helpPage() throws Exception {
		return helpPage(((JApplet) applet).getJMenuBar());
	}

	/**
	 * The same through the given menu bar, such as a CyvoLorFrame's.
	 */
	public static String helpPage(JMenuBar menuBar) throws Exception {
		// Not invokeAndWait: the warning is a modal dialog, which would block it.
		SwingUtilities.invokeLater(() -> menuBar.getMenu(0).setSelected(true));
		String[] page = new String[1];
		boolean[] warned = new boolean[1];
		// The page loads in the background; wait for it up to five seconds.
		for (int i = 0; i < 50 && page[0] == null && !warned[0]; i++) {
			Thread.sleep(100);
			SwingUtilities.invokeAndWait(() -> {
				for (Window window : Window.getWindows()) {
					if (window.isShowing() && window instanceof JDialog) {
						warned[0] = true;
						window.dispose();
					} else if (window.isShowing() && window instanceof Frame
							&& "Справка".equals(((Frame) window).getTitle())) {
						URL url = ((JEditorPane) all((Frame) window, JEditorPane.class).get(0)).getPage();
						if (url != null) {
							page[0] = url.toString();
							window.dispose();
						}
					}
				}
			});
		}
		return page[0];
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
