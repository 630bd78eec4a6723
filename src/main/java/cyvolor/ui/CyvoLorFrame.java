/*
 * Standalone window hosting a CyvoLorTask. It builds the menu and panel, then calls initContent at
 * once, with no page parameters as CyvoLorApplet uses.
 */
package cyvolor.ui;

import java.awt.HeadlessException;

import javax.swing.JFrame;

import cyvolor.Pattern;

public class CyvoLorFrame extends JFrame {

	private CyvoLorTask cyvolor;

	public CyvoLorFrame(Pattern[] patterns, String helpFile) throws HeadlessException {

		super("CyvoLor");
		cyvolor = new CyvoLorTask(patterns, helpFile);
		setJMenuBar(cyvolor.initMenu());
		this.getContentPane().add(cyvolor.getPanel());
		cyvolor.initContent();
		// A fixed 790x590 window; closing it ends the JVM.
		setSize(790, 590);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setVisible(true);
		
	}
	
}
