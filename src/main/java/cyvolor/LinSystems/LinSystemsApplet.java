/*
 * Defines an applet that hands its superclass a fixed array of forty LinSystem examples, each
 * built from six numbers, along with the path of an HTML page. It also forwards the page's named
 * parameters to getParamT each time the applet starts. The constructor fixes the data once, while
 * start reads the parameters at run time, so the examples stay the same whatever the page passes
 * in.
 */
package cyvolor.LinSystems;

import cyvolor.ui.CyvoLorApplet;

/**
 * An applet for verifying linear systems.
 */
public class LinSystemsApplet extends CyvoLorApplet {

    /**
     * Builds the example array in place and passes it straight to the superclass constructor, so
     * this class keeps no field of its own. Some six-number entries, such as (4, 2, -2, 5, 4, 2)
     * and (0, 1, 3, 1, 1, 2), occur more than once in the array.
     */
    public LinSystemsApplet () {
        // The array keeps the order in which its entries are written. The trailing comma after the
        // last entry is legal in a Java array initializer and adds no element. The page path
        // begins with a slash and is passed exactly as written.
        super(
            3,
            // The array of examples.
            new cyvolor.Pattern [] {            
                new LinSystem (-1., 1., 0., 1., 1., 0.),
                new LinSystem (1., -1., -3., 2., -1., -3.),
                new LinSystem (1., -1., 2., -.5, -1., 2.),
                new LinSystem (5., -1., -5., 4., -1., 2.),
                new LinSystem (4., 2., -2., 5., 4., 2.),
                new LinSystem (0., 1., 3., 1., 1., 2.),
                new LinSystem (1., -1., 0.,2., 1., 2.),
                new LinSystem (-2., 3., 4., 3., -1., 2.),
                new LinSystem (4., 6., 2., 2., 4., 1.),
                new LinSystem (2., 5., 2., 4., 6., 4.),
            
                new LinSystem (-5., -5., 0., 3., 5., 4.),
                new LinSystem (-5., -4., 2., 6., -3., -2.),
                new LinSystem (4., 6., -3., 2., -1., 3.),
                new LinSystem (3., 4., 6., -5., -3., 5.),
                new LinSystem (-1.5, 1.5, 2., 3., 6., 2.),
                new LinSystem (4., 6., -4., 5., 4., 7.),
                new LinSystem (2., 2., 5., 1., 3., 5.),
                new LinSystem (1., 1., 1., .5, 2., 6.),
                new LinSystem (4., 5., 6., -2., -3., 4.),
                new LinSystem (2., -1., 3., 1., -1., 2.),
                
                new LinSystem (4., 2., -2., 5., 4., 2.),
                new LinSystem (0., 1., 3., 1., 1., 2.),
                new LinSystem (1., -1., 0., 2., 1., 2.),
                new LinSystem (-2., 3., 4., 3., -1., 2.),
                new LinSystem (2., 5., 2., 4., 3., 4.),
            
                new LinSystem (-5., -5., 0., 3., 5., 4.),
                new LinSystem (-5., -4., 2., 6., -3., -2.),
                new LinSystem (4., 3., -3., 2., -1., 3.),
                new LinSystem (2., 2., 2., 4., 4., 4.),
                new LinSystem (3.,     1.,     2.,     -2.,     -3.,     5.),
                new LinSystem (-1.5,     1.5,     2.,     3.,     2.,     2.),
                new LinSystem (4.,     3.,     -2.,     5.,     4.,     3.),
                new LinSystem (2.,     2.,     5.,     1.,     3.,     5.),
                new LinSystem (1.,     1.,     1.,     .5,     2.,     2.),
                new LinSystem (4.,     5.,     2.,     -2.,     -3.,     4.),
                new LinSystem (3.,     3.,     3.,     2.,     1.,     2.),
                
                new LinSystem (1., 2., 1., 2., 4., 2.),
                new LinSystem (1., 2., 1., 2., 4., 3.),
                new LinSystem (1., 0., 2., 0., 1., 2.),
                new LinSystem (0., 1., -1., -1., 1., 0.),
                new LinSystem (1., 0., 1., -1., 1., 0.),
                
                
            },
            // HTML page.
            "/linsystem.htm"
        );
    }
    
    /**
     * An applet's host may call start more than once over the applet's life, and each call reads
     * the page parameters again and passes them on to getParamT.
     */
    @Override
    public void start () {
        // getParameter returns null for a parameter the page does not give, and that null is
        // passed on unchanged. The order must match getParamT's parameter list.
        getParamT (getParameter ("Task"), getParameter ("FuncView"), getParameter ("pattern"), getParameter ("PictureView"),
                   getParameter ("Example"), getParameter ("Keyboard"),
                   getParameter ("Predicats"), getParameter ("PredicatsList"), getParameter ("TaskState"));
    }
     
}
