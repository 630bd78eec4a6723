/*
 * Supplies a fixed catalogue of Module_gr objects and a page path to the CyvoLorApplet superclass,
 * then at start hands the applet's named parameters to the inherited getParamT. The flow has two
 * steps. First the no-argument constructor runs and passes everything up through super. Later the
 * applet lifecycle calls start, which reads the parameters fresh each time. No fields are declared
 * here, so any state shared between the two steps lives in the superclass.
 */
package cyvolor.Module_gr;

import cyvolor.Pattern;
import cyvolor.ui.CyvoLorApplet;

/**
 * Applet whose only behaviour is to hand CyvoLorApplet a fixed list of Module_gr patterns and a
 * page path. All other behaviour comes from the superclass.
 */
public class ModulesApplet_gr extends CyvoLorApplet {
/**
 * Takes no arguments because the applet runtime creates applets through a public no-argument
 * constructor, so everything the superclass needs is built from literals here. The catalogue is
 * fixed at compile time: changing which patterns are offered means editing this array and
 * recompiling. Each element is a fresh Module_gr instance. Entries written with identical
 * arguments, such as (1, 1, 1, 1) or (-1, -1, -1, -1), which each appear twice, are therefore
 * separate objects in separate slots.
 */
public ModulesApplet_gr() {

	// The array is written inline inside the super call because Java requires that call to be the
	// first statement, so no local variable or helper step can come before it. The leading 9 and
	// the trailing "/modules_gr.htm" pass through unchanged, and how they are used is up to
	// CyvoLorApplet. Elements keep their written order, so inserting or deleting one shifts the
	// index of every later entry. Many blocks hold the first two arguments at (1, 1), (-1, -1),
	// (1, -1) or (-1, 1) and vary the signs of the last two. For example, (1, 1, 0.5, 2) sits
	// alongside (1, 1, -0.5, 2), (1, 1, 0.5, -2) and (1, 1, -0.5, -2).
	super(9,new Pattern[] {
		new Module_gr(1, 0.2, -2.2, 0), new Module_gr(1, 0.1, -1.2, 0), 
		new Module_gr(1, 0.23, -0.55, 0),new Module_gr(1, 0.36, 0, 0),
		new Module_gr(1, 0.5, 0.23, 0),new Module_gr(1, 0.61, 1, 0),
		new Module_gr(1, 0.79, 1.2, 0),new Module_gr(1, 0.89, 2.2, 0), 
		new Module_gr(1.1, 1, 0, -2), new Module_gr(1.25, 1, 0, -1.8),
		new Module_gr(1.5, 1, 0, -0.39),new Module_gr(2, 1, 0, 0),
		new Module_gr(1.7, 1, 0, 0.3),new Module_gr(2.5, 1, 0, 1.45),


		new Module_gr(1, 0.2, 0, 0), new Module_gr(1, 0.1, 0, 0), 
		new Module_gr(1, 0.23, 0, 0),new Module_gr(1, 0.36, 0, 0),
		new Module_gr(1, 0.5, 0, 0),new Module_gr(1, 0.61, 0, 0),
		new Module_gr(1, 0.89, 0, 0), new Module_gr(0.1, 1, 0, 0), 
		new Module_gr(0.15, 1, 0, 0), new Module_gr(0.3, 1, 0, 0),
		new Module_gr(0.25, 1, 0, 0),new Module_gr(0.43, 1, 0, 0),
		new Module_gr(0.5, 1, 0, 0),new Module_gr(0.67, 1, 0, 0),
		new Module_gr(0.7, 1, 0, 0),new Module_gr(0.8, 1, 0, 0),
		new Module_gr(0.87, 1, 0, 0),new Module_gr(0.9, 1, 0, 0),
		new Module_gr(0.95, 1, 0, 0),

		new Module_gr(1, 1.1, 0, 0), new Module_gr(1, 1.4, 0, 0), 
		new Module_gr(1, 1.32, 0, 0),new Module_gr(1, 1.5, 0, 0),
		new Module_gr(1, 1.78, 0, 0),new Module_gr(1, 1.9, 0, 0),
		new Module_gr(1, 2, 0, 0), new Module_gr(1, 2.1, 0, 0), 
		new Module_gr(1, 2.4, 0, 0), new Module_gr(1, 3, 0, 0),
		new Module_gr(1, 3.3, 0, 0),new Module_gr(1, 4, 0, 0),


		new Module_gr(-1, -1, 0, 0),
		new Module_gr(4, 0.25, 0, 0), new Module_gr(-4, -0.25, 0, 0),
		new Module_gr(0.2, 5, 0, 0), new Module_gr(-0.2, -5, 0, 0),
		new Module_gr(2, 0.5, 0, 0), new Module_gr(-2, -0.5, 0, 0),
		new Module_gr(0.5, 2, 0, 0), new Module_gr(-0.5, -2, 0, 0),

		new Module_gr(-1, -1, 1, 0),
		new Module_gr(4, 0.25, 0, 1), new Module_gr(-4, -0.25, 0, -1),
		new Module_gr(0.2, 5, 0, -1), new Module_gr(-0.2, -5, 1, -1),
		new Module_gr(2, 0.5, 0.3, 3), new Module_gr(-2, -0.5, -0.5, 0.12),
		new Module_gr(0.5, 2, -1.2, -2.1), new Module_gr(-0.5, -2, -0.74, -0.56),

		new Module_gr(1, 1, -2, 0), new Module_gr(-1, -1, 0, 2),
		new Module_gr(4, 0.25, -1.25, 5), new Module_gr(-4, -0.25, -0.75, -3),
		new Module_gr(0.2, 5, -6, 1.2), new Module_gr(-0.2, -5, 4, 0.8),
		new Module_gr(2, 0.5, -1.5, 3), new Module_gr(-2, -0.5, -0.5, -1),
		new Module_gr(0.5, 2, -3, 1.5), new Module_gr(-0.5, -2, 1, 0.5),
		
		new Module_gr(1, -1, -1, 0),
		new Module_gr(1, -1, 1, 0),
		new Module_gr(-1, 1, 0, -1),
		new Module_gr(-1, 1, 0, 1), 

		new Module_gr(1, -1, -0.2, 0),
		new Module_gr(1, -1, 0.2, 0),
		new Module_gr(-1, 1, 0, -0.2),
		new Module_gr(-1, 1, 0, 0.2),

		new Module_gr(1, -1, -0.69, 0),
		new Module_gr(1, -1, 0.69, 0),
		new Module_gr(-1, 1, 0, -0.69),
		new Module_gr(-1, 1, 0, 0.69),

		new Module_gr(1, -1, -1.6, 0),
		new Module_gr(1, -1, 1.6, 0),
		new Module_gr(-1, 1, 0, -1.6),
		new Module_gr(-1, 1, 0, 1.6),

		new Module_gr(1, -1, -2.1, 0),
		new Module_gr(1, -1, 2.1, 0),
		new Module_gr(-1, 1, 0, -2.1),
		new Module_gr(-1, 1, 0, 2.1),

		new Module_gr(-1, -1, -1, 1),
		new Module_gr(-1, -1, -1, 0.1),
		new Module_gr(-1, -1, -0.25, 0.33),
		new Module_gr(-1, -1, -0.33, 0.5),
		new Module_gr(-1, -1, -0.5, 0.78),
		new Module_gr(-1, -1, -0.8, 0.9),

		new Module_gr(-1, -1, -0.25, 1),
		new Module_gr(-1, -1, -0.33, 1.23),
		new Module_gr(-1, -1, -0.5, 2),
		new Module_gr(-1, -1, -0.8, 3),

		new Module_gr(-1, -1, -2.5, 0.6),
		new Module_gr(-1, -1, -3, 1.8),
		new Module_gr(-1, -1, -1.5, 1.5),
		new Module_gr(-1, -1, -1.1, 2),

		new Module_gr(-1, -1, -0.5, 4),
		new Module_gr(-1, -1, -2.3, 1.7),

		new Module_gr(-1, -1, -1.5, 2.56),
		new Module_gr(-1, -1, -1.9, 0.91),


		new Module_gr(-1, -1, 1, 1),
		new Module_gr(-1, -1, 1, 0.1),
		new Module_gr(-1, -1, 0.25, 0.33),
		new Module_gr(-1, -1, 0.33, 0.5),
		new Module_gr(-1, -1, 0.5, 0.78),
		new Module_gr(-1, -1, 0.8, 0.9),

		new Module_gr(-1, -1, 0.25, 1),
		new Module_gr(-1, -1, 0.33, 1.23),
		new Module_gr(-1, -1, 0.5, 2),
		new Module_gr(-1, -1, 0.8, 3),

		new Module_gr(-1, -1, 2.5, 0.6),
		new Module_gr(-1, -1, 3, 1.8),
		new Module_gr(-1, -1, 1.5, 1.5),
		new Module_gr(-1, -1, 1.1, 2),

		new Module_gr(-1, -1, 0.5, 4),
		new Module_gr(-1, -1, 2.3, 1.7),

		new Module_gr(-1, -1, 1.5, 2.56),
		new Module_gr(-1, -1, 1.9, 1.91),

		new Module_gr(-1, -1, -1, -1),
		new Module_gr(-1, -1, -1, -0.1),
		new Module_gr(-1, -1, -0.25, -0.33),
		new Module_gr(-1, -1, -0.33, -0.5),
		new Module_gr(-1, -1, -0.5, -0.78),
		new Module_gr(-1, -1, -0.8, -0.9),

		new Module_gr(-1, -1, -0.25, -1),
		new Module_gr(-1, -1, -0.33, -1.23),
		new Module_gr(-1, -1, -0.5, -2),
		new Module_gr(-1, -1, -0.8, -3),

		new Module_gr(-1, -1, -2.5, -0.6),
		new Module_gr(-1, -1, -3, -1.8),
		new Module_gr(-1, -1, -1.5, -1.5),
		new Module_gr(-1, -1, -1.1, -2),

		new Module_gr(-1, -1, -0.5, -4),
		new Module_gr(-1, -1, -2.3, -1.7),

		new Module_gr(-1, -1, -1.5, -2.56),
		new Module_gr(-1, -1, -1.9, -0.91),

		new Module_gr(-1, -1, 1, -1),
		new Module_gr(-1, -1, 1, -0.1),
		new Module_gr(-1, -1, 0.25, -0.33),
		new Module_gr(-1, -1, 0.33, -0.5),
		new Module_gr(-1, -1, 0.5, -0.78),
		new Module_gr(-1, -1, 0.8, -0.9),

		new Module_gr(-1, -1, 0.25, -1),
		new Module_gr(-1, -1, 0.33, -1.23),
		new Module_gr(-1, -1, 0.5, -2),
		new Module_gr(-1, -1, 0.8, -3),

		new Module_gr(-1, -1, 2.5, -0.6),
		new Module_gr(-1, -1, 3, -1.8),
		new Module_gr(-1, -1, 1.5, -1.5),
		new Module_gr(-1, -1, 1.1, -2),

		new Module_gr(-1, -1, 0.5, -4),
		new Module_gr(-1, -1, 2.3, -1.7),

		new Module_gr(-1, -1, 1.5, -2.56),
		new Module_gr(-1, -1, 1.9, -0.91),


		new Module_gr(1, 1, -1, 1),
		new Module_gr(1, 1, -1, 0.1),
		new Module_gr(1, 1, -0.25, 0.33),
		new Module_gr(1, 1, -0.33, 0.5),
		new Module_gr(1, 1, -0.5, 0.78),
		new Module_gr(1, 1, -0.8, 0.9),

		new Module_gr(1, 1, -0.25, 1),
		new Module_gr(1, 1, -0.33, 1.23),
		new Module_gr(1, 1, -0.5, 2),
		new Module_gr(1, 1, -0.8, 3),

		new Module_gr(1, 1, -2.5, 0.6),
		new Module_gr(1, 1, -3, 1.8),
		new Module_gr(1, 1, -1.5, 1.5),
		new Module_gr(1, 1, -1.1, 2),

		new Module_gr(1, 1, -0.5, 4),
		new Module_gr(1, 1, -2.3, 1.7),

		new Module_gr(1, 1, -1.5, 2.56),
		new Module_gr(1, 1, -1.9, 0.91),



		new Module_gr(1, 1, 1, 1),
		new Module_gr(1, 1, 1, 0.1),
		new Module_gr(1, 1, 0.25, 0.33),
		new Module_gr(1, 1, 0.33, 0.5),
		new Module_gr(1, 1, 0.5, 0.78),
		new Module_gr(1, 1, 0.8, 0.9),

		new Module_gr(1, 1, 0.25, 1),
		new Module_gr(1, 1, 0.33, 1.23),
		new Module_gr(1, 1, 0.5, 2),
		new Module_gr(1, 1, 0.8, 3),

		new Module_gr(1, 1, 2.5, 0.6),
		new Module_gr(1, 1, 3, 1.8),
		new Module_gr(1, 1, 1.5, 1.5),
		new Module_gr(1, 1, 1.1, 2),

		new Module_gr(1, 1, 0.5, 4),
		new Module_gr(1, 1, 2.3, 1.7),

		new Module_gr(1, 1, 1.5, 2.56),
		new Module_gr(1, 1, 1.9, 1.91),



		new Module_gr(1, 1, -1, -1),
		new Module_gr(1, 1, -1, -0.1),
		new Module_gr(1, 1, -0.25, -0.33),
		new Module_gr(1, 1, -0.33, -0.5),
		new Module_gr(1, 1, -0.5, -0.78),
		new Module_gr(1, 1, -0.8, -0.9),

		new Module_gr(1, 1, -0.25, -1),
		new Module_gr(1, 1, -0.33, -1.23),
		new Module_gr(1, 1, -0.5, -2),
		new Module_gr(1, 1, -0.8, -3),

		new Module_gr(1, 1, -2.5, -0.6),
		new Module_gr(1, 1, -3, -1.8),
		new Module_gr(1, 1, -1.5, -1.5),
		new Module_gr(1, 1, -1.1, -2),

		new Module_gr(1, 1, -0.5, -4),
		new Module_gr(1, 1, -2.3, -1.7),

		new Module_gr(1, 1, -1.5, -2.56),
		new Module_gr(1, 1, -1.9, -0.91),


		new Module_gr(1, 1, 1, -1),
		new Module_gr(1, 1, 1, -0.1),
		new Module_gr(1, 1, 0.25, -0.33),
		new Module_gr(1, 1, 0.33, -0.5),
		new Module_gr(1, 1, 0.5, -0.78),
		new Module_gr(1, 1, 0.8, -0.9),

		new Module_gr(1, 1, 0.25, -1),
		new Module_gr(1, 1, 0.33, -1.23),
		new Module_gr(1, 1, 0.5, -2),
		new Module_gr(1, 1, 0.8, -3),

		new Module_gr(1, 1, 2.5, -0.6),
		new Module_gr(1, 1, 3, -1.8),
		new Module_gr(1, 1, 1.5, -1.5),
		new Module_gr(1, 1, 1.1, -2),

		new Module_gr(1, 1, 0.5, -4),
		new Module_gr(1, 1, 2.3, -1.7),

		new Module_gr(1, 1, 1.5, -2.56),
		new Module_gr(1, 1, 1.9, -0.91),


		new Module_gr(1, 1, 1, 0),
		new Module_gr(1, 1, -1, 0),
		new Module_gr(1, 1, 0.25, 0),
		new Module_gr(1, 1, 0.33, 0),
		new Module_gr(1, 1, 0.5, 0),
		new Module_gr(1, 1, 0.8, 0),
		new Module_gr(1, 1, -0.25, 0),
		new Module_gr(1, 1, -0.33, 0),
		new Module_gr(1, 1, -0.5, 0),
		new Module_gr(1, 1, -0.8, 0),

		new Module_gr(1, 1, 2.5, 0),
		new Module_gr(1, 1, 3, 0),
		new Module_gr(1, 1, 1.5, 0),
		new Module_gr(1, 1, 1.1, 0),
		new Module_gr(1, 1, -2.5, 0),
		new Module_gr(1, 1, -2.3, 0),
		new Module_gr(1, 1, -1.5, 0),
		new Module_gr(1, 1, -1.9, 0),


		new Module_gr(1, 1, 0, 1),
		new Module_gr(1, 1, 0, -1),
		new Module_gr(1, 1, 0, 0.11),
		new Module_gr(1, 1, 0, 0.33),
		new Module_gr(1, 1, 0, 0.5),
		new Module_gr(1, 1, 0, 0.8),
		new Module_gr(1, 1, 0, -0.25),
		new Module_gr(1, 1, 0, -0.33),
		new Module_gr(1, 1, 0, -0.5),
		new Module_gr(1, 1, 0, -0.8),

		new Module_gr(1, 1, 0, 2.5),
		new Module_gr(1, 1, 0, 3),
		new Module_gr(1, 1, 0, 1.5),
		new Module_gr(1, 1, 0, 1.1),
		new Module_gr(1, 1, 0, -2.5),
		new Module_gr(1, 1, 0, -2.3),
		new Module_gr(1, 1, 0, -1.5),
		new Module_gr(1, 1, 0, -1.9),


		new Module_gr(1, -1, 0, 1),
		new Module_gr(1, -1, 0, -1),
		new Module_gr(1, -1, 0, 0.11),
		new Module_gr(1, -1, 0, 0.33),
		new Module_gr(1, -1, 0, 0.5),
		new Module_gr(1, -1, 0, 0.8),
		new Module_gr(1, -1, 0, -0.25),
		new Module_gr(1, -1, 0, -0.33),
		new Module_gr(1, -1, 0, -0.5),
		new Module_gr(1, -1, 0, -0.8),

		new Module_gr(1, -1, 0, 2.5),
		new Module_gr(1, -1, 0, 3),
		new Module_gr(1, -1, 0, 1.5),
		new Module_gr(1, -1, 0, 1.1),
		new Module_gr(1, -1, 0, -2.5),
		new Module_gr(1, -1, 0, -2.3),
		new Module_gr(1, -1, 0, -1.5),
		new Module_gr(1, -1, 0, -1.9),




		new Module_gr(-1, 1, 1, 0),
		new Module_gr(-1, 1, -1, 0),
		new Module_gr(-1, 1, 0.25, 0),
		new Module_gr(-1, 1, 0.33, 0),
		new Module_gr(-1, 1, 0.5, 0),
		new Module_gr(-1, 1, 0.8, 0),
		new Module_gr(-1, 1, -0.25, 0),
		new Module_gr(-1, 1, -0.33, 0),
		new Module_gr(-1, 1, -0.5, 0),
		new Module_gr(-1, 1, -0.8, 0),

		new Module_gr(-1, 1, 2.5, 0),
		new Module_gr(-1, 1, 3, 0),
		new Module_gr(-1, 1, 1.5, 0),
		new Module_gr(-1, 1, 1.1, 0),
		new Module_gr(-1, 1, -2.5, 0),
		new Module_gr(-1, 1, -2.3, 0),
		new Module_gr(-1, 1, -1.5, 0),
		new Module_gr(-1, 1, -1.9, 0),


		new Module_gr(-1, -1, 1, 1),
		new Module_gr(-1, -1, 0, 1),
		new Module_gr(-1, -1, 1, 0),
		new Module_gr(-1, -1, 0.3, 2),
		new Module_gr(-1, -1, 3, 0.81),
		new Module_gr(-1, -1, 0.3, 0.5),
		new Module_gr(-1, -1, 0.1, 0.9),
		new Module_gr(-1, -1, 1.7, 1.2),
		new Module_gr(-1, -1, 1.2, 1.8),
		new Module_gr(-1, -1, -1.3, 3.1),



		new Module_gr(-1, -1, -1, 0),
		new Module_gr(-1, -1, 0, -1),
		new Module_gr(-1, -1, -2.1, 0),
		new Module_gr(-1, -1, 0, -2.7),


		new Module_gr(-1, -1, -1, -1),
		new Module_gr(-1, -1, 0.67, -2.7),
		new Module_gr(-1, -1, -1.66, 3),
		new Module_gr(-1, -1, -0.31, -0.43),
		new Module_gr(-1, -1, -0.4, -0.68),


		new Module_gr(-1, -1, 0, 0),
		
		new Module_gr(1, -1, 0, 0),
		new Module_gr(-1, 1, 0, 0),
		new Module_gr(1, 1, 1, 1),
		new Module_gr(1, 1, 0, 1),
		new Module_gr(1, 1, 1, 0),
		new Module_gr(1, 1, 0.3, 2),
		new Module_gr(1, 1, 3, 0.81),
		new Module_gr(1, 1, 0.3, 0.5),
		new Module_gr(1, 1, 0.4, 0.9),
		new Module_gr(1, 1, 1.11, 1.21),
		new Module_gr(1, 1,  2.2, 1.8),
		new Module_gr(1, 1, -1.3, 2),



		new Module_gr(1, 1, -1, 0),
		new Module_gr(1, 1, 0, -1),
		new Module_gr(1, 1, -2.1, 0),
		new Module_gr(1, 1, 0, -2.7),


		new Module_gr(1, 1, -1, -1),
		new Module_gr(1, 1, 0.67, -2.7),
		new Module_gr(1, 1, -1.66, 3),
		new Module_gr(1, 1, -0.33, -0.5),
		new Module_gr(1, 1, -0.4, -0.65),


		new Module_gr(-1, -1, -1, 1),
		new Module_gr(-1, -1, -2, 3),
		new Module_gr(1, 1, 0, 0),
		new Module_gr(-1, 1, 1, 1),
		new Module_gr(-1.5, 1, 1, 1),
		new Module_gr(1.3, 1, 1, 1),
		new Module_gr(0, 0, 0, 1),
		new Module_gr(0, 0, 0, -1),

		new Module_gr(-2.1, -1.4, -1.1, -1.2),
		
	
}, "/modules_gr.htm");

}

/**
 * Overrides the applet lifecycle method that the runtime calls after init and again each time the
 * applet is resumed. It does not call super.start(), so the parameter hand-off below is the only
 * work done here. Because start can run more than once, getParamT may be invoked several times on
 * the same instance.
 */
public void start() {
	// Each value comes from Applet.getParameter, which looks the name up among the parameters
	// supplied by the page and returns null when the name is absent, so getParamT can receive null
	// in any position. The nine strings are passed by position in the order Task, FuncView,
	// pattern, PictureView, Example, Keyboard, Predicats, PredicatsList, TaskState. All of them
	// are String, so swapping two calls compiles fine but silently swaps their meaning for
	// getParamT. Nothing is cached, so a changed page parameter is picked up on the next start.
	getParamT(getParameter("Task"), getParameter("FuncView"),
		getParameter("pattern"), getParameter("PictureView"),
		getParameter("Example"), getParameter("Keyboard"),
		getParameter("Predicats"), getParameter("PredicatsList"),
		getParameter("TaskState"));
}
}
