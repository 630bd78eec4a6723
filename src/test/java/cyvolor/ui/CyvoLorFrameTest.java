/*
 * Builds a CyvoLorFrame from one Number example and a help page path, checks its controls and help
 * menu with AppletDriver's static helpers, and then disposes the frame.
 */
package cyvolor.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.AbstractButton;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import cyvolor.Pattern;
import cyvolor.Number.Number;

class CyvoLorFrameTest {

	@Test
	void frameShowsTheAnswerFieldAndKeysAndOpensItsHelpPage() throws Exception {
		// The second argument is the path the Справка window must load.
		CyvoLorFrame frame = new CyvoLorFrame(new Pattern[] { new Number("123456") }, "/divNumber.htm");
		try {
			// As in the applet, two text fields: the status line and the answer field.
			assertEquals(2, AppletDriver.all(frame.getContentPane(), JTextField.class).size());
			assertEquals(1, AppletDriver.all(frame.getContentPane(), AbstractButton.class).stream()
					.filter(button -> "проверить".equals(((AbstractButton) button).getText())).count());
			// The frame's own menu bar is passed, since no applet holds it.
			assertTrue(AppletDriver.helpPage(frame.getJMenuBar()).endsWith("/divNumber.htm"));
		} finally {
			frame.dispose();
		}
	}

}
