/*
 * White panel that shows a bordered message with a coloured strip above it and, in the numeric
 * variant, a spacer below. Each setter adds its components into the BorderLayout regions of this
 * panel. setText(int, ...) picks one of four fixed Russian HTML notices, while the other two
 * setters show text supplied by the caller at different preferred sizes.
 */
package cyvolor.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

class NO_Answer extends JPanel {
	
	public NO_Answer() {
	
		// BorderLayout is needed because every setter places its components by NORTH, CENTER and
		// SOUTH.
		super(new BorderLayout());
		setBackground(new Color(255, 255, 255));
	
	}

	public void setText(int type, Color cp, Color fp, String nose, String feet) {
	
		JLabel no_answer = new JLabel();
		String text = "";
		
		// Types 1 and 2 report that the database has no examples or no counterexamples. Types 3
		// and 4 say the answer seems to contain no correct parameter values, or all of them. Any
		// other type leaves the label empty.
		switch (type) {
		case 1: { // Нет в базе примеров

			text = "<html><br>&nbsp;&nbsp;<font>Примеры в базе<br>&nbsp;&nbsp;отсутствуют.<br>&nbsp;&nbsp;Предположительно,<br>&nbsp;&nbsp;описанное Вами<br>&nbsp;&nbsp;множество не содержит <br>&nbsp;&nbsp;ни одного<br>&nbsp;&nbsp;правильного решения.&nbsp;&nbsp;<br>&nbsp;&nbsp;Проверьте корректность<br>&nbsp;&nbsp;гипотезы.</font>&nbsp;&nbsp;<br>&nbsp;<br>&nbsp;</html>";
			break;
		}
		case 2: {
			
			text = "<html><br>&nbsp;&nbsp;<font>Контрпримеры<br>&nbsp;&nbsp;в базе отсутствуют.<br>&nbsp;&nbsp;Предположительно, Ваша<br>&nbsp;&nbsp;гипотеза верна.<br>&nbsp;&nbsp;Переходите к<br>&nbsp;&nbsp;обоснованию решения.</font>&nbsp;&nbsp;<br>&nbsp;<br>&nbsp;</html>";
			break;
		}
		case 3: {

			text = "<html><br>&nbsp;&nbsp;<font>Предположительно&nbsp;<br>&nbsp;&nbsp;ваш ответ не содержит<br>&nbsp;&nbsp;правильных значений<br>&nbsp;&nbsp;параметров.<br>&nbsp;&nbsp;Проверьте корректность<br>&nbsp;&nbsp;ответа.</font>&nbsp;&nbsp;<br>&nbsp;<br>&nbsp;</html>";
			break;
		}
		case 4: {
			
			text = "<html><br>&nbsp;&nbsp;<font>Предположительно&nbsp;<br>&nbsp;&nbsp;ваш ответ включает<br>&nbsp;&nbsp;все значения<br>&nbsp;&nbsp;параметров, как<br>&nbsp;&nbsp;правильные,<br>&nbsp;&nbsp;так и неправильные.<br>&nbsp;&nbsp;Проверьте корректность<br>&nbsp;&nbsp;ответа.</font>&nbsp;&nbsp;<br>&nbsp;<br>&nbsp;</html>";
			break;
		}
		}
		
		// label_nose is never added; it only measures the nose text, so the empty white panel gets
		// that height, with a 6-pixel bottom border drawn in fp.
		JLabel label_nose = new JLabel(nose);
		JPanel panel2_nose = new JPanel();   
		panel2_nose.setPreferredSize(label_nose.getPreferredSize());
		panel2_nose.setBackground(new Color(255, 255, 255));
		panel2_nose.setBorder(BorderFactory.createMatteBorder(0, 0, 6, 0, fp));

		add(panel2_nose, BorderLayout.NORTH);

		no_answer.setBorder(BorderFactory.createMatteBorder(4, 0, 0, 0, cp));
		no_answer.setPreferredSize(new Dimension(220, 193));

		no_answer.setText(text);
		add(no_answer, BorderLayout.CENTER);
		
		// The same method sizes the bottom panel to the feet text, but the panel shows nothing.
		JLabel label_feet = new JLabel(feet);
		JPanel panel2_feet = new JPanel();   
		panel2_feet.setPreferredSize(label_feet.getPreferredSize());
		panel2_feet.setBackground(new Color(255, 255, 255));
		add(panel2_feet, BorderLayout.SOUTH);

	}

	/**
	 * JLabel renders text as HTML when it starts with "<html>".
	 */
	public void setText(String text, Color cp, Color fp){
		
    	this.setPreferredSize(new Dimension(225, 215));

    	JLabel label_nose = new JLabel(" ");
		label_nose.setBackground(new Color(255, 255, 255));
		// JLabel is not opaque by default, so without this call the white background would not be
		// painted.
		label_nose.setOpaque(true);
		label_nose.setBorder(BorderFactory.createMatteBorder(0, 0, 6, 0, fp));

		add(label_nose, BorderLayout.NORTH);

		JLabel no_answer = new JLabel();
		no_answer.setBorder(BorderFactory.createMatteBorder(4, 2, 2, 2, cp));
		// This later call overrides the 225x215 set above, so the panel's preferred size is
		// 220x210.
		this.setPreferredSize(new Dimension(220, 210));
		
		no_answer.setText(text);
		add(no_answer, BorderLayout.CENTER);

	}

	public void setTextForTest2(String text, Color cp, Color fp){
		
    	JLabel label_nose = new JLabel(" ");
		label_nose.setBackground(new Color(255, 255, 255));
		label_nose.setOpaque(true);
		label_nose.setBorder(BorderFactory.createMatteBorder(0, 0, 6, 0, fp));

		add(label_nose, BorderLayout.NORTH);

		JLabel no_answer = new JLabel();
		no_answer.setBorder(BorderFactory.createMatteBorder(4, 2, 2, 2, cp));
		// Wider and shorter than the 220x210 panel from setText; the layout is otherwise the same.
		this.setPreferredSize(new Dimension(300, 120));
		
		no_answer.setText(text);
		add(no_answer, BorderLayout.CENTER);

	}
	
}
