/*
 * Sets up an applet for a logarithmic-function task. At construction it hands its parent
 * CyvoLorApplet a leading 1, a fixed list of Logarifm patterns and a page path; at start it hands
 * nine host parameters to the inherited getParamT. The class declares no fields, so any state
 * shared between the constructor and start lives in the base class. The pattern list is fixed
 * before start can run, so whatever getParamT works on already has the patterns available.
 */
package cyvolor.logarifm;

import cyvolor.Pattern;
import cyvolor.ui.CyvoLorApplet;

/**
 * Класс апплета для задания с логарифмической функцией.
 */
public class logarifmApplet extends CyvoLorApplet {

    /**
     * Конструктор апплета: передаёт набор шаблонов и путь к HTML-файлу.
     */
    public logarifmApplet() {
        // Builds the pattern array inline and passes it straight to the base constructor, so this
        // class keeps no reference to it. Each Logarifm takes three doubles. Across this list the
        // first is always positive, with values on both sides of 1 (for example 0.2 and 3.0). The
        // second and third take both signs, and the third is also 0.0 in many entries. Entries
        // keep the order written here, and some triples repeat exactly, such as (2.0, -1.0, 0.0)
        // and (2.0, 0.2, 1.0). Inserting or removing a line shifts the position of every later
        // entry, which matters to any code that picks patterns by index. The trailing comma after
        // the last element is legal in a Java array initializer.
        super(1,
                new Pattern[] {
                new Logarifm(1.8, 2.2, 2.0),
                new Logarifm(1.2, 2.2, 1.0),
                new Logarifm(1.8, -0.55, 2.0),
                new Logarifm(1.5, 0.35, -1.0),
                new Logarifm(1.2, -0.2, 1.0),
                new Logarifm(1.3, -0.4, 2.0),
                new Logarifm(2.0, -0.6, -2.0),
                new Logarifm(3.0, 0.3, 0.7),
                new Logarifm(1.4, -0.7, 0.3),
                new Logarifm(1.89, 0.2, -0.3),
                new Logarifm(2.2, 0.6, -0.2),
                new Logarifm(1.8, -0.55, 1.0),
                new Logarifm(1.5, 0.35, 1.0),
                new Logarifm(1.2, -0.2, -1.6),
                new Logarifm(1.3, -0.4, -1.0),
                new Logarifm(2.0, -0.6, -3.0),
                new Logarifm(1.38, 0.3, -1.0),
                new Logarifm(2.3, -0.7, 1.1),
                new Logarifm(1.7, 3.2, 0.5),
                new Logarifm(1.87, 0.6, 5.0),
                new Logarifm(0.8, -0.55, 2.0),
                new Logarifm(0.5, 0.35, -1.0),
                new Logarifm(0.2, -0.2, 1.0),
                new Logarifm(0.3, -0.4, 2.0),
                new Logarifm(0.2, -0.6, -2.0),
                new Logarifm(0.38, 0.3, 0.7),
                new Logarifm(0.4, -0.7, 0.3),
                new Logarifm(0.89, 0.2, -0.3),
                new Logarifm(0.87, 0.6, -0.2),
                new Logarifm(0.8, -0.55, 1.0),
                new Logarifm(0.5, 0.35, 1.0),
                new Logarifm(0.2, -0.2, 1.0),
                new Logarifm(0.3, -0.4, 1.0),
                new Logarifm(0.2, -0.6, 0.0),
                new Logarifm(0.38, 0.3, 1.0),
                new Logarifm(0.4, -0.7, 0.0),
                new Logarifm(0.89, 0.2, 0.0),
                new Logarifm(0.87, 0.6, 0.0),
                new Logarifm(0.8, 0.55, -0.5),
                new Logarifm(0.8, 0.35, 0.5),
                new Logarifm(2.0, 0.2, -0.2),
                new Logarifm(0.3, 0.4, 0.2),
                new Logarifm(2.0, 0.6, 0.8),
                new Logarifm(0.38, 0.3, -0.8),
                new Logarifm(0.4, 0.7, 0.9),
                new Logarifm(2.0, 0.2, -0.9),
                new Logarifm(3.0, 0.6, 0.1),
                new Logarifm(3.0, 0.6, -0.1),
                new Logarifm(0.38, -2.0, -0.8),
                new Logarifm(0.4, -1.7, 0.9),
                new Logarifm(2.0, 1.2, -0.9),
                new Logarifm(3.0, -1.6, 0.1),
                new Logarifm(3.0, 2.0, -0.1),
                new Logarifm(0.8, 0.55, -1.0),
                new Logarifm(0.8, 0.35, -1.0),
                new Logarifm(2.0, 0.2, -1.0),
                new Logarifm(0.3, 0.4, -1.0),
                new Logarifm(2.0, 0.6, -1.0),
                new Logarifm(0.38, 0.3, -1.0),
                new Logarifm(0.4, 0.7, -1.0),
                new Logarifm(2.0, 0.2, -1.0),
                new Logarifm(3.0, 0.6, 1.0),
                new Logarifm(1.8, 1.0, 0.0),
                new Logarifm(0.8, 1.0, 0.0),
                new Logarifm(0.8, 0.55, 0.0),
                new Logarifm(0.8, 0.35, 0.0),
                new Logarifm(2.0, 0.2, 1.0),
                new Logarifm(0.3, 0.4, 0.0),
                new Logarifm(2.0, 0.6, 0.0),
                new Logarifm(0.38, -0.3, 1.0),
                new Logarifm(1.4, -0.7, 0.0),
                new Logarifm(2.0, -0.2, 0.0),
                new Logarifm(3.0, 0.6, 0.0),
                new Logarifm(0.8, 0.55, 1.0),
                new Logarifm(0.8, 0.35, 1.0),
                new Logarifm(2.0, 0.2, 1.0),
                new Logarifm(0.3, 0.4, 1.0),
                new Logarifm(2.0, 0.6, 1.0),
                new Logarifm(0.38, -0.3, 1.0),
                new Logarifm(0.4, -0.7, 1.0),
                new Logarifm(2.0, -0.2, 1.0),
                new Logarifm(3.0, -0.6, 1.0),
                new Logarifm(0.3, 1.2, 0.5),
                new Logarifm(0.25, 1.2, 0.7),
                new Logarifm(0.38, 1.4, 0.9),
                new Logarifm(1.3, -0.85, 1.4),
                new Logarifm(0.25, -2.0, 1.1),
                new Logarifm(2.0, -1.4, 2.2),
                new Logarifm(0.3, -1.2, 1.5),
                new Logarifm(0.25, 1.2, 1.5),
                new Logarifm(0.38, 1.4, 2.2),
                new Logarifm(0.2, 2.0, 1.0),
                new Logarifm(0.7, 2.0, 2.0),
                new Logarifm(0.2, 2.1, -1.0),
                new Logarifm(0.56, -2.0, -1.0),
                new Logarifm(0.45, -2.0, 1.0),
                new Logarifm(0.2, -2.1, -1.0),
                new Logarifm(0.56, -2.0, 1.0),
                new Logarifm(0.45, -2.0, 0.0),

                new Logarifm(1.5, 1.5, 0.0),
                new Logarifm(1.5, -1.5, 0.0),
                new Logarifm(2.0, 1.0, 0.0),
                new Logarifm(0.5, -1.0, 1.0),
                new Logarifm(0.5, -2.0, 0.0),
                new Logarifm(0.5, 1.0, 1.0),
                new Logarifm(0.5, 1.0, 0.0),
                new Logarifm(0.5, 1.0, -1.0),
                new Logarifm(0.5, -1.0, -1.0),
                new Logarifm(2.0, -1.0, 0.0),
                new Logarifm(0.2, 1.0, 0.0),
                new Logarifm(3.0, 1.0, 0.0),
                new Logarifm(4.0, 1.0, 0.0),
                new Logarifm(5.0, 1.0, 0.0),
                new Logarifm(0.2, -1.0, 0.0),
                new Logarifm(3.0, -1.0, 0.0),
                new Logarifm(4.0, -1.0, 0.0),
                new Logarifm(5.0, -1.0, 0.0),
                new Logarifm(0.2, 1.0, 1.0),
                new Logarifm(3.0, 1.0, 1.0),
                new Logarifm(4.0, 1.0, 1.0),
                new Logarifm(5.0, 1.0, 1.0),
                new Logarifm(0.2, -1.0, 1.0),
                new Logarifm(3.0, -1.0, 1.0),
                new Logarifm(4.0, -1.0, 1.0),
                new Logarifm(5.0, -1.0, 1.0),
                new Logarifm(0.2, 1.0, -1.0),
                new Logarifm(3.0, 1.0, -1.0),
                new Logarifm(4.0, 1.0, -1.0),
                new Logarifm(5.0, 1.0, -1.0),
                new Logarifm(0.2, -1.0, -1.0),
                new Logarifm(3.0, -1.0, -1.0),
                new Logarifm(4.0, -1.0, -1.0),
                new Logarifm(5.0, -1.0, -1.0),

                new Logarifm(2.0, 2.0, 1.0),
                new Logarifm(2.0, 2.0, 2.0),
                new Logarifm(2.0, 2.0, -1.0),
                new Logarifm(2.0, -2.0, -1.0),
                new Logarifm(2.0, -2.0, 1.0),
                new Logarifm(2.0, 1.0, 1.0),
                new Logarifm(2.0, 1.0, 2.0),
                new Logarifm(2.0, 1.0, -1.0),
                new Logarifm(2.0, -1.0, -1.0),
                new Logarifm(2.0, -1.0, 1.0),
                new Logarifm(2.0, 0.5, 1.0),
                new Logarifm(2.0, 0.5, 2.0),
                new Logarifm(2.0, 0.5, -1.0),
                new Logarifm(2.0, -0.5, -1.0),
                new Logarifm(2.0, -0.5, 1.0),
                new Logarifm(0.5, 1.0, -2.0),
                new Logarifm(0.5, -2.0, 1.0),
                new Logarifm(0.5, 2.0, 1.0),
                new Logarifm(0.5, 2.0, 1.8),
                new Logarifm(0.5, 2.0, -1.0),
                new Logarifm(0.5, -2.0, -1.0),
                new Logarifm(2.0, -1.0, 0.0),
                new Logarifm(0.5, -1.0, 0.0),
            },
            "/logarifm.htm");   // путь к HTML-файлу
    }

    /**
     * Replaces the inherited start rather than extending it: there is no super.start() call, so
     * nothing the parent's start would do happens here unless getParamT does it.
     */
    @Override
    public void start() {
        // Reads nine parameters by name from the host and forwards them by position, so the order
        // here must match getParamT's parameter order. Swapping two lines would hand each value to
        // the wrong slot without any compile error. The spellings, including the lower-case
        // "pattern" among otherwise capitalised names, must match what the host page supplies.
        // Every call to start reads all nine again, so values are not cached between calls.
        getParamT(getParameter("Task"), getParameter("FuncView"),
                getParameter("pattern"), getParameter("PictureView"),
                getParameter("Example"), getParameter("Keyboard"),
                getParameter("Predicats"), getParameter("PredicatsList"),
                getParameter("TaskState"));
    }
}
