/*
 * Configures a CyvoLorApplet with a fixed table of Linear patterns, each built from two double
 * literals, and passes them to the superclass with the integer 2 and the path "/linears.htm". When
 * the applet starts, it reads the same nine page parameters as NumberApplet and forwards them in
 * the same order to getParamT.
 */
package cyvolor.linear;

import cyvolor.Pattern;
import cyvolor.ui.CyvoLorApplet;

/**
 * Adds no fields; the subclass exists only to supply its own constructor arguments and the start()
 * override.
 */
public class LinearsApplet extends CyvoLorApplet {
    /**
     * It is public and takes no arguments so the applet host can create it by name. The pattern
     * table is fixed here, and changing it means editing this list.
     */
    public LinearsApplet() {
         // The arguments use literals only, since nothing of this instance exists before the super
         // call. Each Linear takes two doubles. The table holds sign-mirrored entries such as
         // (8.0, -3.0) with (-8.0, 3.0) and (1.11, -2.11) with (-1.11, 2.11), plus a run whose
         // first value is 0.0 and whose second value varies.
         super(2,
             new Pattern[] {
                new Linear(1.0, -2.0),       new Linear(-0.41, -2.0),         new Linear(-1.0, -2.0),
                new Linear(1.0, 0.0),        new Linear(-3.0, -1.0),          new Linear(9.0, 7.0),
                new Linear(-1.0, 1.0),       new Linear(2.22, 1.0),           new Linear(-1.72, 1.0),
                new Linear(0.0, 3.0),        new Linear(-2.0, 0.0),           new Linear(-2.0, 3.0),
                new Linear(3.0, -1.0),       new Linear(1.0, -1.0),           new Linear(-1.0, 2.0),
                new Linear(1.0, 7.0),        new Linear(2.0, 3.71),           new Linear(3.0, 0.0),
                new Linear(-1.0, 0.0),       new Linear(0.5, -2.0),           new Linear(-1.0, -1.0),
                new Linear(0.0, -3.0),       new Linear(0.0, -2.0),           new Linear(0.0, -1.0),
                new Linear(0.0, 0.0),        new Linear(0.0, 1.0),            new Linear(0.0, 2.0),
                new Linear(-1.0, 2.3),       new Linear(-1.3, 0.9),           new Linear(1.66, -0.56),
                new Linear(1.0, -0.2),       new Linear(-1.0, 0.9),           new Linear(1.0, -0.56),
                new Linear(1.4, 0.56),       new Linear(-8.0, 3.0),           new Linear(3.0, 1.9),
                new Linear(1.66, 0.56),      new Linear(8.0, -3.0),           new Linear(-3.0, -1.9),
                new Linear(-1.66, -0.56),    new Linear(-1.8, 3.0),           new Linear(1.3, 1.9),
                new Linear(1.66, 2.56),      new Linear(1.8, -3.0),           new Linear(-1.3, -1.9),
                new Linear(-1.66, -2.56),    new Linear(1.8, -5.0),           new Linear(1.3, 4.9),
                new Linear(1.66, -3.56),     new Linear(1.8, 3.0),            new Linear(1.1, 4.0),
                new Linear(1.66, 3.56),      new Linear(-1.8, 0.0),           new Linear(3.3, 0.0),
                new Linear(2.66, 0.0),       new Linear(1.8, 0.0),            new Linear(-1.3, 0.0),
                new Linear(-0.66, 0.0),      new Linear(-1.0, -0.77),         new Linear(-1.0, 0.39),
                new Linear(-1.0, -1.43),     new Linear(-1.0, 2.11),          new Linear(-1.0, 3.01),
                new Linear(0.0, 0.37),       new Linear(0.0, 1.11),           new Linear(0.0, -1.6),
                new Linear(0.0, -0.45),      new Linear(0.0, 2.13),           new Linear(0.0, -1.53),
                new Linear(1.0, 0.73),       new Linear(1.0, 1.93),           new Linear(1.0, -1.53),
                new Linear(1.0, 1.0),        new Linear(1.0, -0.26),          new Linear(1.0, 2.0),
                new Linear(1.0, 3.0),        new Linear(-1.11, 2.11),         new Linear(1.68, -0.68),
                new Linear(-0.23, 1.23),     new Linear(0.5, 0.5),            new Linear(2.1, -1.1),
                new Linear(-0.4, 1.4),       new Linear(0.2, 0.8),            new Linear(0.75, 0.25),
                new Linear(0.89, 0.11),      new Linear(3.0, -2.0),           new Linear(1.8, 0.8),
                new Linear(2.2, 1.2),        new Linear(3.1, 2.1),            new Linear(0.45, -0.55),
                new Linear(0.78, -0.22),     new Linear(-0.4, -1.4),          new Linear(-0.6, -1.6),
                new Linear(-1.1, -2.1),      new Linear(-2.2, -3.2),          new Linear(0.8, 1.8),
                new Linear(1.33, 2.33),      new Linear(2.1, 3.1),            new Linear(-0.55, 0.45),
                new Linear(-0.22, 0.78),     new Linear(-1.4, -0.4),          new Linear(-1.6, -0.6),
                new Linear(-2.1, -1.1),      new Linear(-3.2, -2.2),          new Linear(1.11, -2.11),
                new Linear(-1.68, 0.68),     new Linear(0.23, -1.23),         new Linear(-0.5, -0.5),
                new Linear(-2.1, 1.1),       new Linear(0.4, -1.4),           new Linear(-0.2, -0.8),
                new Linear(-0.75, -0.25),    new Linear(-0.89, -0.11),        new Linear(-3.0, 2.0),
                new Linear(2.0, -3.0)
             }, "/linears.htm"
         );
    }

    /**
     * Runs after init and on each restart, so getParamT can be called repeatedly. Reading
     * parameters in the constructor instead would fail, because the applet stub is attached only
     * afterwards.
     */
    public void start() {
        // A page parameter that is missing arrives as null. The nine names and their order must
        // match getParamT's positional slots, exactly as in NumberApplet, because all of them are
        // Strings and a swap would not be caught at compile time.
        getParamT(getParameter("Task"), getParameter("FuncView"), getParameter("pattern"), getParameter("PictureView"),
                  getParameter("Example"), getParameter("Keyboard"),
                  getParameter("Predicats"), getParameter("PredicatsList"), getParameter("TaskState"));
    }
}
