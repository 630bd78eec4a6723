/*
 * Base Swing applet that hosts a CyvoLorTask. The constructor builds the task's menu and panel and
 * links it to a ParametrSet. A later getParamT call loads the query text, sets the task's display
 * flags and fills the content. The nine-argument form turns each numeric flag into a boolean and
 * converts the @NEQ@, @LE@, @GE@ and @SQRT@ placeholders into the symbols that Lexer reads as
 * single-character tokens.
 */
package cyvolor.ui;

import java.awt.HeadlessException;

import javax.swing.JApplet;

import cyvolor.Pattern;

public class CyvoLorApplet extends JApplet {

	private CyvoLorTask cyvolor;
    public  String parametr;
    private ParametrSet param; 
       
	public CyvoLorApplet(int class_type, Pattern[] patterns, String helpFile) throws HeadlessException {

		// Order matters: param must exist before its predicate texts are copied into cyvolor.
		cyvolor = new CyvoLorTask(patterns, helpFile);
		setJMenuBar(cyvolor.initMenu());
		this.getContentPane().add(cyvolor.getPanel());
        param = new ParametrSet(class_type);
        cyvolor.unshown_strArray = param.getArrayPredText();
		requestFocus();
		
	}

	public void getParamT(String text){
		param.setParam(text);
        cyvolor.initContent();
	}

	public void getParamT(String text, String func, String pattern, String funcOnly, String numberExample, String keyboard, String predicatView, String predList, String stateTask){
        	
        	param.setParam(changeString(text));
        	cyvolor.patternPupil = changeString(pattern);
        	// Parsed outside any try, so a null or non-numeric Example parameter throws
        	// NumberFormatException before any flag is set.
        	cyvolor.QuantWind = Integer.parseInt(numberExample);
        	
        	// Each flag below treats 0 as off, and any other number, or an absent or unparsable
        	// value, as on. formulaViewOnly is inverted: 0 makes it true.
        	try {
        		int fi = Integer.parseInt(func);
        		if ( fi== 0 ) 
        			cyvolor.formulaView = false;
        		else
        			cyvolor.formulaView = true;
            } catch (Exception e) {
            	cyvolor.formulaView = true;
        	}

        	try {
        		int fo = Integer.parseInt(funcOnly);
        		if ( fo== 0 ) 
        			cyvolor.formulaViewOnly = true;
        		else
        			cyvolor.formulaViewOnly = false;
            } catch (Exception e) {
            	cyvolor.formulaViewOnly = false;
        	}

        	try {
        		int k = Integer.parseInt(keyboard);
        		if ( k== 0 ) 
        			cyvolor.keyBoardView = false;
        		else
        			cyvolor.keyBoardView = true;
            } catch (Exception e) {
            	cyvolor.keyBoardView = true;
        	}

        	// predList is stored only when the panel is shown, and it is stored unconverted,
        	// unlike text and pattern.
        	try {
        		int pv = Integer.parseInt(predicatView);
        		if ( pv== 0 ) 
        			cyvolor.predicatPanelView = false;
        		else {
                	cyvolor.predicatPanelView = true;
                	cyvolor.predicatList = predList;
        			}
            } catch (Exception e) {
            	cyvolor.predicatPanelView = true;
            	cyvolor.predicatList = predList;
        	}

        	try {
        		int pv = Integer.parseInt(stateTask);
        		if ( pv== 0 ) {
        			cyvolor.stateTask = false;
                	// With TaskState 0, the pattern assigned above is replaced by the converted
                	// query text.
                	cyvolor.patternPupil = changeString(text);
        		}
        			
        		else
        			cyvolor.stateTask = true;
            } catch (Exception e) {
            	cyvolor.stateTask = true;
        	}
        	
        	cyvolor.initContent();
    		if (cyvolor.stateTask)
    			cyvolor.FillInitPanel();
    		else
    			cyvolor.FillInitPaneldoTest2();
        }

	private String changeString(String etalon){
		
		String result;
		result = etalon;
		// replaceAll takes regexes, but these placeholders contain no metacharacters and so match
		// literally; for example "x@LE@5" becomes "x≤5". A null argument throws
		// NullPointerException.
		result = result.replaceAll("@NEQ@", "\u2260");
		result = result.replaceAll("@LE@", "\u2264");
		result = result.replaceAll("@GE@", "\u2265");
		result = result.replaceAll("@SQRT@", "\u221a");
		
		return result;
	}

}
