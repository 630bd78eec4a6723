/*
 * Wraps a Pattern in a panel that stacks a description strip, the pattern's own presentation and a
 * prompt label, and lists the pattern's numeric variables as HTML. The constructor's flags choose
 * the layout. formulaViewOnly puts a large-font description into the pattern's description panel
 * and leaves out the presentation. Otherwise formulaView shows the description text on white, or a
 * blank strip tinted by indColorPrompt. getVariablesString reads the pattern's primary variables
 * through a new Context and sends each Double value through formatDouble.
 */
package cyvolor.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import cyvolor.Pattern;
import cyvolor.queries.Context;

@SuppressWarnings("serial")
class PatternWrapper extends JPanel {
    /**
     * Kept so that getVariablesString can build a Context from it and getPattern can return it.
     */
    private Pattern pattern;
    /**
     * Конструктор - создает панель с описанием шаблона, самим шаблоном
     * и подсказкой внизу.
     */
    public PatternWrapper(Pattern pattern, String prompt,int indColorPrompt, boolean formulaViewOnly,boolean formulaView,boolean taskState) {
        super(new BorderLayout());
        this.pattern = pattern;
        String description = pattern.getDescription();
        JLabel desc=new JLabel();
        desc.setOpaque(true);
        // The presentation is placed in CENTER only in this branch, with the description label
        // above it.
        if(!formulaViewOnly){
            if(formulaView){
                description="<html><font size=4>"+"&nbsp;&nbsp; "+ description+"&nbsp;</font></html>";
                desc.setBackground(new Color(255,255,255));
            }else{
                // The strip carries no text and only shows the prompt color. An index other than
                // 0, 1 or 2 leaves the label's default background.
                description="<html><body>&nbsp;</body></html>";
                if(indColorPrompt==0){
                   desc.setBackground(new Color(151,217,215));
                }else if(indColorPrompt==1){
                    desc.setBackground(new Color(224,177,204));
                }
                 else if(indColorPrompt==2)
                {
                     desc.setBackground(new Color(249,252,116));
                }
            }
            desc.setText(description);
            add(desc, BorderLayout.NORTH);
            add(pattern.getPresentation(), BorderLayout.CENTER);
        }else{
            description="<html><font size=6>&nbsp;"+ description+"&nbsp;</font></html>";
            desc.setText(description);
            desc.setBackground(new Color(255,255,255));
            // In formula-only mode the label is added with the CENTER constraint to the pattern's
            // description panel, and that panel takes the wrapper's CENTER.
            JPanel panelDesc=pattern.getDescriptionPanel();
            panelDesc.add(desc,BorderLayout.CENTER);
            add(panelDesc, BorderLayout.CENTER); 
        }
        JLabel label = new JLabel(prompt);
        label.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
        label.setOpaque(true);
        // The prompt uses the same three index colors as the blank description strip when
        // taskState is true, and white otherwise.
        if(taskState){
            if(indColorPrompt==0){
                label.setBackground(new Color(151,217,215));
            }else if(indColorPrompt==1){
               label.setBackground(new Color(224,177,204));
            }
            else if(indColorPrompt==2)
            {
                label.setBackground(new Color(249,252,116));
            }
        }else{
            label.setBackground(new Color(255,255,255));
        }
        add(label, BorderLayout.SOUTH);
    }
    /**
     * Функция, возвращающая строку со значениями переменных в панели помощи
     * @return результирующая строка
     */
    public String getVariablesString(){
        String result="<html> \r\n <font color=#800080>\r\n";
        Context context = new Context(pattern);
        // The primary variables are copied into a list and sorted, so the lines appear in sort
        // order. The cast below needs every element to be a String.
        List primaries=new ArrayList(context.getPrimaryVariables());
        Collections.sort(primaries);
        for(int i=0;i<primaries.size();i++){
            String variable=(String)primaries.get(i);
            // Variables whose value is not a Double are skipped, so they add no line at all.
            if(context.getVariable(variable) instanceof Double){
                result=result+variable+" = "+formatDouble(context.getVariable(variable))+"<br>";
            }
            
        }
        result=result+"</font>\r\n</html>";
        return result;
    }
    /**
     * Функция, форматирующая вещественно значение
     * @param number само число
     * @return результирующая строка 
     */
    private String formatDouble(Object number){
        String result;
        // The caller passes only values it has checked to be Double, so this cast holds. NaN is
        // written out as text rather than sent to the number format.
        if(!(((Double)number).isNaN()))
        {
           // The pattern #.## keeps at most two fraction digits and drops trailing zeros, for
           // example 3.14159 gives 3.14, 2.5 gives 2.5 and 4.0 gives 4. The decimal separator
           // follows the default locale.
           result=new MessageFormat("{0,number,#.##}").format(new Object[]{number});
        }
        else{
            result="NaN";
        }
        return result;
    }
    public Pattern getPattern() {return pattern;}
}
