/*
 * Shows a fixed-size window that lists strings and inserts a double-clicked one into a text field
 * at its caret. The constructor builds the frame hidden, holding only the target field. View_List
 * must then be called to supply the vector and show the window. Each call clears the content panel
 * and rebuilds the list, or a text label when the vector is empty, together with the close button.
 * Closing only hides the frame, so the next View_List call reuses it with the same field.
 */
package cyvolor.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.text.BadLocationException;

public  class PredicatWindow extends JFrame{
    /**
     * This is the single container for all window content. View_List empties it before each
     * rebuild.
     */
    private JPanel contentPanel = new JPanel();
    private JTextField inputField;
    /**
     * Starts empty and is replaced by View_List. initList reads it to decide between the list and
     * the label.
     */
    private Vector predicats=new Vector();
    /**
     * Функция - конструктор, создает панель помощи.
    */
    public PredicatWindow(JTextField inputField){
        super("\u0421\u0432\u043e\u0439\u0441\u0442\u0432\u0430");
        this.inputField=inputField;
        contentPanel.setLayout(new BorderLayout());
        contentPanel.setBackground(new Color(184,197,218));
        getContentPane().add(contentPanel);
        setResizable(false);
        setVisible(false);
    }
    /**
     * The three panels are empty filler panels in the frame's background color, placed north, east
     * and west around the list.
     */
    public void View_List(Vector predicats){
        JPanel panel1= new JPanel();
        panel1.setBackground(new Color(184,197,218));
        JPanel panel2= new JPanel();
        panel2.setBackground(new Color(184,197,218));
        JPanel panel3= new JPanel();
        panel3.setBackground(new Color(184,197,218));
        // Each call replaces the stored vector and the list, button and panels of the last call.
        contentPanel.removeAll();
        // The vector must be stored before initList, because initList reads the field rather than
        // taking a parameter.
        this.predicats=predicats;
        initList();
        initButton();
        setSize(400,400);
        contentPanel.add(panel1,BorderLayout.NORTH);
        contentPanel.add(panel2,BorderLayout.EAST);
        contentPanel.add(panel3,BorderLayout.WEST);
        setVisible(true);
    }
    private void initList(){
        if(predicats.size()>0){
             // The list shows the vector's elements in their stored order. The listener below
             // reads the selection when a double click arrives.
             final JList list =new JList(predicats);
             list.setBackground(new Color(255,255,255));
             list.addMouseListener
             (   new MouseAdapter(){
                   public void mouseClicked(MouseEvent e) {
                       // Only a double click inserts text; a single click just changes the
                       // selection.
                       if(e.getClickCount() == 2) {
                          // The cast requires every vector element to be a String.
                          String name=(String)list.getSelectedValue();
                          typeText(name);
                          // After typeText the caret already sits past the inserted text. These
                          // two lines set it again to that position, kept at zero or more.
                          int cursorPosition = inputField.getCaretPosition();
                          inputField.setCaretPosition (Math.max(0,cursorPosition));
                       }
                   }
            });
            // Six rows are shown before the scroll pane starts to scroll.
            list.setVisibleRowCount(6);
            JScrollPane scrollPane=new JScrollPane(list);
            contentPanel.add(scrollPane,BorderLayout.CENTER);
        }
        else{
            // When the vector is empty, this fixed text label takes the center instead of a list,
            // so there is nothing to double-click.
            JLabel no_predicat=new JLabel();
            no_predicat.setBackground(new Color(184,197,218));
            String text="<html>&nbsp;<font size=6>\u041f\u0420\u0415\u0414\u0418\u041a\u0410\u0422\u042b \u041e\u0422\u0421\u0423\u0422\u0421\u0422\u0412\u0423\u042e\u0422</font></html>";
            no_predicat.setText(text);
            contentPanel.add(no_predicat,BorderLayout.CENTER);
        }
    }
     /**
     * Функция, дополняющая панель кнопкой закрытия.
     */
    private void initButton(){
        // Builds the south area. The button sits in the middle cell of a one-row, three-cell grid
        // between filler panels, with more fillers above and below for spacing.
        JPanel south_panel=new JPanel(new BorderLayout());
        JPanel buttons=new JPanel(new GridLayout(1,3));
        JPanel neut_panel=new JPanel();
        neut_panel.setBackground(new Color(184,197,218));
        JPanel neut_panel_1=new JPanel();
        neut_panel_1.setBackground(new Color(184,197,218));
        JPanel neut_panel_2=new JPanel();
        neut_panel_2.setBackground(new Color(184,197,218));
        JPanel neut_panel_3=new JPanel();
        neut_panel_3.setBackground(new Color(184,197,218));

        JButton button=new JButton("\u0417\u0430\u043a\u0440\u044b\u0442\u044c");
        button.setToolTipText("\u0417\u0430\u043a\u0440\u044b\u0442\u044c \u0431\u0435\u0437 \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0438\u044f");
        Dimension size=button.getPreferredSize();
        button.setBorder(BorderFactory.createLineBorder(new Color(0,88,157),2));
        button.setBackground(new Color(137,164,202));
        // Keeps the button's preferred width but forces its height to 22 pixels.
        button.setPreferredSize(new Dimension(size.width,22));

        button.addActionListener(
        new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                // The button only hides the window. The list and the field reference stay in place
                // until the next View_List call.
                Exit();
            }
        });

        buttons.add(neut_panel);
        buttons.add(button);
        buttons.add(neut_panel_1);
        south_panel.add(neut_panel_3,BorderLayout.NORTH);
        south_panel.add(buttons,BorderLayout.CENTER);
        south_panel.add(neut_panel_2,BorderLayout.SOUTH);
        
        contentPanel.add(south_panel,BorderLayout.SOUTH);
        buttons.setVisible(true);
    }
    private void typeText(String textToType) {
        // Inserts at the caret and then moves the caret past the text. For example, with the caret
        // at 3 in "abcdef", inserting "P" gives "abcPdef" and moves the caret to 4, so a second
        // double click adds its text right after.
        int position = inputField.getCaretPosition();
        try {
            inputField.getDocument().insertString(position, textToType, null);
        } catch (BadLocationException e) { e.printStackTrace(); }
        inputField.setCaretPosition(position + textToType.length());
    }
     /**
     * Функция, активирующая закрытие окна панели помощи без сохранения и освобождения ресурсов.
    */
    private void Exit(){
        // The frame is hidden rather than disposed, so View_List can show it again with fresh
        // content.
        setVisible(false);
    }

}
