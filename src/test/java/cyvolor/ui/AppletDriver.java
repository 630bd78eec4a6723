package cyvolor.ui;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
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
