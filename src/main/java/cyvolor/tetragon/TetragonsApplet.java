/*
 * Configures the tetragon exercise applet. The constructor hands the shared CyvoLorApplet base a
 * fixed list of twenty-three Tetragon patterns, class type 0 and a help page path. start() then
 * feeds the page's parameters into the base so it can build its content. Each Tetragon takes eight
 * integers followed by a label, and patterns with the same label sit together under a comment
 * naming that group.
 */
package cyvolor.tetragon;

import java.awt.HeadlessException;

import cyvolor.Pattern;
import cyvolor.ui.CyvoLorApplet;

public class TetragonsApplet extends CyvoLorApplet {

	public TetragonsApplet() throws HeadlessException {

		// Class type 0 goes to the base, which passes it to ParametrSet; "/tetragon.html" is the
		// help file handed to CyvoLorTask.
		super(0, new Pattern[] {
	        // --- Квадрат ---
			new Tetragon(20, 20, 100, 20, 100, 100, 20, 100, "Квадрат"),
	        new Tetragon(60, 20, 100, 60, 60, 100, 20, 60, "Квадрат"),
	        new Tetragon(70, 20, 100, 70, 50, 100, 20, 50, "Квадрат"),
	        // --- Прямоугольник ---
	        new Tetragon(30, 20, 80, 20, 80, 100, 30, 100, "Прямоугольник"),
	        new Tetragon(15, 50, 105, 50, 105, 80, 15, 80, "Прямоугольник"),
	        new Tetragon(40, 20, 100, 80, 80, 100, 20, 40, "Прямоугольник"),
	        // --- Ромб ---
	        new Tetragon(10, 60, 60, 30, 110, 60, 60, 90, "Ромб"),
	        new Tetragon(40, 60, 60, 15, 80, 60, 60, 105, "Ромб"),
	        // --- Параллелограмм ---
	        new Tetragon(20, 30, 90, 30, 110, 90, 40, 90, "Параллелограмм"),
	        new Tetragon(50, 20, 85, 20, 50, 100, 15, 100, "Параллелограмм"),
	        // --- Трапеция ---
	        new Tetragon(40, 30, 80, 30, 100, 90, 20, 90, "Трапеция"),
	        new Tetragon(40, 20, 80, 30, 80, 90, 40, 100, "Трапеция"),
	        new Tetragon(15, 30, 65, 30, 105, 90, 15, 90, "Трапеция"),
	        new Tetragon(50, 35, 105, 35, 95, 85, 10, 85, "Трапеция"),
	        new Tetragon(10, 35, 70, 35, 105, 85, 70, 85, "Трапеция"),
			// --- Выпуклый четырехугольник ---
	        new Tetragon(20, 15, 70, 40, 100, 90, 20, 110, "Выпукл. 4-угольник"),
	        new Tetragon(60, 20, 100, 40, 60, 100, 20, 40, "Выпукл. 4-угольник"),
	        new Tetragon(60, 20, 100, 50, 60, 110, 20, 50, "Выпукл. 4-угольник"),
	        new Tetragon(20, 90, 70, 20, 100, 90, 70, 100, "Выпукл. 4-угольник"),
	        new Tetragon(30, 30, 100, 30, 105, 45, 30, 100, "Выпукл. 4-угольник"),
	        // --- Невыпуклый четырехугольник ---
	        new Tetragon(50, 20, 105, 90, 70, 60, 15, 100, "Невып. 4-угольник"),
	        new Tetragon(20, 20, 60, 60, 100, 20, 60, 100, "Невып. 4-угольник"),
	        new Tetragon(30, 20, 45, 30, 90, 20, 45, 90, "Невып. 4-угольник"),
			
		}, "/tetragon.html");

	}
	
    /**
     * Adds nothing beyond the base init; all setup happens in the constructor and in start().
     */
    @Override
	public void init() {

		super.init();

    }
    
	/**
	 * The nine parameters are matched by position to the nine-argument getParamT. Task becomes the
	 * query text, and TaskState decides which panel is filled afterwards.
	 */
	@Override
	public void start() {
		
		// Runs on every applet start, so the nine page parameters are re-read and the content
		// rebuilt each time the browser restarts the applet.
		getParamT(getParameter("Task"), getParameter("FuncView"), getParameter("pattern"), getParameter("PictureView"),
				getParameter("Example"), getParameter("Keyboard"),
				getParameter("Predicats"), getParameter("PredicatsList"), getParameter("TaskState"));

	}
	
}
