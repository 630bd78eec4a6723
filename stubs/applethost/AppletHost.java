/*
 * Stand-in for the applet host (a browser's applet plug-in), which can't be had here. It creates
 * the applet named by its first argument, hands it the page's parameters given as NAME=VALUE
 * arguments, calls init() and start() and shows it in a window.
 */
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

public class AppletHost implements AppletStub {

	private Map<String, String> parameters = new HashMap<String, String>();

	public static void main(String[] args) throws Exception {
		start(args);
	}

	/**
	 * args[0] is the applet's class name, the rest are the page's NAME=VALUE parameters.
	 */
	public static Applet start(String[] args) throws Exception {
		AppletHost host = new AppletHost();
		for (int i = 1; i < args.length; i++) {
			int equals = args[i].indexOf('=');
			host.parameters.put(args[i].substring(0, equals), args[i].substring(equals + 1));
		}
		Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		applet.setStub(host);
		applet.init();
		applet.start();
		JFrame frame = new JFrame(args[0]);
		frame.getContentPane().add(applet);
		// The page gives an applet its size; here the window fits the applet, at least 790x590.
		frame.pack();
		frame.setSize(Math.max(frame.getWidth(), 790), Math.max(frame.getHeight(), 590));
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setVisible(true);
		return applet;
	}

	/**
	 * Null for a name not given, as for a page without that param.
	 */
	public String getParameter(String name) {
		return parameters.get(name);
	}

	public boolean isActive() {
		return true;
	}

	public URL getDocumentBase() {
		return null;
	}

	public URL getCodeBase() {
		return null;
	}

	public AppletContext getAppletContext() {
		return null;
	}

	public void appletResize(int width, int height) {
	}

}
