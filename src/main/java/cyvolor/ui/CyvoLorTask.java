/*
 * Builds a Swing exercise screen where a pupil types a logical expression over the variables of a
 * set of Pattern examples, then has it checked against those examples. The constructor reads the
 * variable list of the first pattern and sorts the names into predicats, variables and
 * predicats_on_keyboard. initContent builds the status line, the pattern area, the answer row and
 * the virtual keyboard. FillInitPanel or FillInitPaneldoTest2 then fills the pattern area, so the
 * public fields they read must be set first. Enter or the check button calls doTest, which runs
 * doTest1 while stateTask is true and doTest2 otherwise. All steps share inputField,
 * patternsPanel, the two column panels and the Pattern objects, whose borders are recoloured in
 * place.
 */
package cyvolor.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;
import javax.swing.text.html.HTMLEditorKit;

import cyvolor.Pattern;
import cyvolor.Variable;
import cyvolor.queries.Context;
import cyvolor.queries.Node;
import cyvolor.queries.Parser;

public class CyvoLorTask {
	
	/**
	 * Result line for the checks: solved or not solved, counterexample messages and parse errors.
	 * The clear button empties it.
	 */
	private JTextField status = new JTextField("");
	/**
	 * Every example pattern, copied from the constructor array. Its first element supplies the
	 * variable set used by addPred, VarsArray, addVars and addCond.
	 */
	private List patterns = new ArrayList();
	private JTextField inputField = new JTextField();
	/**
	 * Created in initContent and null before it, so FillInitPanel, FillInitPaneldoTest2 and the
	 * checks must run after initContent.
	 */
	private JPanel patternsPanel;
	private String helpFile;
	private JPanel contentPanel = new JPanel();
	/**
	 * The properties window gets the same answer field this class types into; predicatPanelOnly
	 * opens it with predicats.
	 */
	private PredicatWindow predicat_window = new PredicatWindow(inputField);
	/**
	 * Names of non-associated variables of type 1, filled by addPred and listed by the properties
	 * window.
	 */
	private Vector predicats = new Vector();
	/**
	 * Names of non-associated variables whose type is neither 1 nor -100, filled by VarsArray.
	 * They become keyboard buttons, and Back and Del remove them as whole words.
	 */
	private Vector variables = new Vector();
	/**
	 * Names of non-associated type -100 variables from VarsArray. keyBoardPanel reads every
	 * element as a String when it builds its key column.
	 */
	private Vector predicats_on_keyboard = new Vector();
	public String unshown_str; //все варианты неупомянутых в предикате объектов
	/**
	 * FillInitPanel picks one entry at random and parses it, so the list must be set and non-empty
	 * before that call.
	 */
	public ArrayList unshown_strArray; //все варианты неупомянутых в предикате объектов
	/**
	 * Equals the number of patterns. doTest2 compares its counts with it to find answers that hold
	 * on every example or on none.
	 */
	private int size_all = 0; //размер всех примеров
	/**
	 * patternsTrue and patternsFalse are the pupil-filtered patterns split by the chosen
	 * expression. FillInitPanel draws them and doTest1 recolours and redraws them.
	 */
	private List patternsTrue = new ArrayList();
	private List patternsFalse = new ArrayList();
	private JButton clear_butt = new JButton("очистить");
	private JButton test_butt = new JButton("проверить");
	/**
	 * Both column panels are created in initContent and filled with QuantWind wrappers each.
	 */
	private JPanel leftPanel;  
	private JPanel rightPanel;
	/**
	 * At -1 the column loops run zero times. A positive value needs at least that many patterns in
	 * each of patternsTrue and patternsFalse, or get throws IndexOutOfBoundsException. doTest1
	 * catches it as a Throwable; FillInitPanel does not catch it.
	 */
	public int QuantWind = - 1; // количество примеров в каждой колонке, по умолчанию -1
	public boolean formulaView = true; // по умолчанию включено отображение формул
	public boolean formulaViewOnly = false; //показывает, в каком окне дисплей задачи(formulaViewOnly = false) или для полей описания и в test 1(formulaViewOnly= true)
	public boolean keyBoardView = true; // по умолчанию виртуальная клавиатура
	public boolean predicatPanelView = true; // по умолчанию панель свойств
	public String predicatList=""; //список свойств через пробел для панели свойств
	/**
	 * Parsed on its own in FillInitPanel to filter the patterns, and wrapped in parentheses as the
	 * left side of the doTest2 expression.
	 */
	public String patternPupil = ""; // высказывательная форма для ученика. В виде строки
	/**
	 * Patterns on which patternPupil evaluates to true, in the original order.
	 */
	private ArrayList patternsPupil = new ArrayList(); // паттерны, отсеянные высказывательной формой
	/**
	 * Hidden at construction and placed in patternsPanel by initContent.
	 */
	private JPanel initPanel = new JPanel();
	/**
	 * Set by EqLeft and EqRight on each check; doTest1 reports the task solved only when both are
	 * true.
	 */
	private boolean indTrue = false;
	private boolean indFalse = false;
	public boolean stateTask = true; // true - первый тест, false - второй тест
	/**
	 * One help window reused across openings. HIDE_ON_CLOSE keeps it alive, so the menu can show
	 * it again.
	 */
	JFrame helpFrame = new JFrame("Справка");
	
	
	/**
	 * Builds no widgets; initContent does that. addPred and VarsArray call patterns.get(0), so an
	 * empty array throws IndexOutOfBoundsException here.
	 */
	public CyvoLorTask(Pattern[] patterns, String helpFile) 
		{
		this.helpFile = helpFile;
		this.patterns.addAll(Arrays.asList(patterns));
		contentPanel.setLayout(new BorderLayout());
		contentPanel.setBackground(new Color(219, 226, 236));
		addPred(); //добавляем предикаты для предикатной панели
		VarsArray(); // добавляем варианты переменных для кнопок (типа незвестных в первом тесте, либо для рабочего поля во втором)
		// Same count as this.patterns, since the whole array was just added to it.
		size_all = patterns.length;
		// Stays hidden until FillInitPanel makes it visible.
		initPanel.setVisible(false);
		} 
	
	/**
	 * Empty until initContent has added the content and input panels.
	 */
	public JPanel getPanel() 
		{
		return contentPanel;
		}
	

	/**
	 * Only the help menu is built here. Choosing it opens, raises or restores helpFrame, and never
	 * stacks a second window.
	 */
	public JMenuBar initMenu() 
		{
		JMenuBar menuBar = new JMenuBar();
		menuBar.setBackground(new Color(219, 226, 236));
		JMenu help = new JMenu("Справка");
		help.addMenuListener(new MenuListener() 
			{
			// Returns focus to the help window once the menu closes over it.
			public void menuDeselected(MenuEvent me) 
				{
				helpFrame.requestFocus();
				}
			
			// When the window is hidden its content is rebuilt from scratch. When it is showing,
			// it is only focused, or de-iconified first.
			public void menuSelected(MenuEvent me) {
				try {
					if (!helpFrame.isVisible()) 
						{
						// Clears the scroll pane from an earlier opening so only one browser is
						// shown.
						helpFrame.getContentPane().removeAll();
						// getResource on the listener's class resolves helpFile against the
						// cyvolor.ui package unless the name begins with '/'.
						JEditorPane browser = new JEditorPane();
						browser.setEditorKit(new HTMLEditorKit());
						browser.setEditable(false);
						// The applet's own page comes from the classpath root. Any exception while
						// building the window, such as a missing page, shows the warning instead.
						browser.setPage(this.getClass().getResource(helpFile));
						helpFrame.getContentPane().add(new JScrollPane(browser));
						helpFrame.setLocation(200, 200);
						helpFrame.setSize(500, 400);
						helpFrame.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
						helpFrame.setVisible(true);
					} else // если открыта
					{
						if (helpFrame.getState() == JFrame.NORMAL) {
							// то это просто перейти на нее и поставить курсор
							helpFrame.requestFocus();
						} else {
							// если свернута, то обратно открыть
							helpFrame.setState(JFrame.NORMAL);
							helpFrame.requestFocus();
						}
					}
				} catch (Exception ex) {
					JOptionPane.showMessageDialog(null,
							"Файл описания не существует", "Warning",
							JOptionPane.WARNING_MESSAGE);
				}
			}
			
			public void menuCanceled(MenuEvent me) 
				{
				}
		});

		menuBar.add(help);
		return menuBar;
		}
	
	
	/**
	 * Builds the answer row: a label, inputField and the check and clear buttons. Both Enter and
	 * the check button lead to doTest, so the two behave the same.
	 */
	private JPanel Init_answer_field() 
		{
		JPanel panel_answer = new JPanel();
		panel_answer.setLayout(new BorderLayout());
		panel_answer.setBackground(new Color(219, 226, 236));
		panel_answer.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		
		JLabel label = new JLabel(" Ответ");
		inputField.setBorder(BorderFactory.createLineBorder(new Color(123, 157, 202), 2));
		inputField.setBackground(new Color(255, 255, 255));
		inputField.setFont(new Font(inputField.getFont().getFontName(),Font.BOLD, inputField.getFont().getSize()));
		inputField.requestFocus();
		
		// Only Enter is handled; other keys reach the field unchanged.
		inputField.addKeyListener(new KeyAdapter() 
			{
			public void keyPressed(KeyEvent ke) 
				{
				if (ke.getKeyCode() == KeyEvent.VK_ENTER) 
					{
					doTest();
					}
				}
			});
		
		
		JPanel panel_answer_button = new JPanel();
		panel_answer_button.setBackground(new Color(219, 226, 236));
		panel_answer_button.setLayout(new FlowLayout(FlowLayout.LEFT));
		
		clear_butt.setToolTipText("Очистить поле ответов или удалить выделенную часть");
		clear_butt.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				// With a selection, only that part is cut and the caret goes to its start. For
				// example, "x+y=3" with characters 1 to 3 selected becomes "x=3" with the caret at
				// 1. Without a selection the whole field is cleared. Either way the status line is
				// emptied.
				if (inputField.getSelectedText() != null) {
					int begin = inputField.getSelectionStart();
					int end = inputField.getSelectionEnd();
					String beg_str = inputField.getText().substring(0, begin);
					String end_str = inputField.getText().substring(end,
							inputField.getText().length());
					inputField.setText(beg_str + end_str);
					inputField.requestFocus();
					inputField.setCaretPosition(begin);

				} else {
					inputField.setText("");
					inputField.requestFocus();
				}
				status.setText("");
			}
		});
		// Preferred size is read before the border is replaced, then only the height is forced to
		// 22 so the width still fits the label.
		Dimension size = clear_butt.getPreferredSize();
		clear_butt.setBorder(BorderFactory.createLineBorder(new Color(123, 157, 202), 2));
		clear_butt.setBackground(new Color(219, 226, 236));
		clear_butt.setPreferredSize(new Dimension(size.width, 22));

		test_butt.setToolTipText("Проверить ответ");
		test_butt.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				doTest();
			}
		});
		size = test_butt.getPreferredSize();
		test_butt.setBorder(BorderFactory.createLineBorder(new Color(123, 157, 202), 2));
		test_butt.setBackground(new Color(219, 226, 236));
		test_butt.setPreferredSize(new Dimension(size.width, 22));

		panel_answer_button.add(test_butt);
		panel_answer_button.add(clear_butt);

		JPanel answ_label = new JPanel();
		answ_label.setBackground(new Color(219, 226, 236));
		answ_label.setLayout(new BorderLayout());
		answ_label.add(label, BorderLayout.NORTH);
		answ_label.add(inputField, BorderLayout.CENTER);
		answ_label.add(panel_answer_button, BorderLayout.EAST);

		JPanel empty = new JPanel();
		empty.setBackground(new Color(219, 226, 236));

		panel_answer.add(answ_label, BorderLayout.NORTH);
		panel_answer.add(empty, BorderLayout.CENTER);
		return panel_answer;
		}

		/**
		 * Reads keyBoardView, predicatPanelView, formulaViewOnly, stateTask and predicatList at
		 * call time, so they must be set before this runs. It creates leftPanel, rightPanel and
		 * patternsPanel, which every later fill and check draws into.
		 */
		public void initContent() 
		{
		status.setEditable(true);
		status.setFont(new Font(status.getFont().getFontName(),Font.BOLD, status.getFont().getSize()));
		status.setBorder(BorderFactory.createLineBorder(new Color(0, 88, 157), 2));
		status.setBackground(new Color(255, 255, 255));
	
		JPanel content = new JPanel(new BorderLayout());
		JPanel inputPanel = new JPanel(new BorderLayout());
		inputPanel.setBackground(new Color(219, 226, 236));
		
		// The answer row sits above the keyboard in the bottom input panel.
		inputPanel.add(Init_answer_field(), BorderLayout.NORTH);
	
			
		JPanel keyboard = new JPanel(new FlowLayout(FlowLayout.CENTER,10,10));
		keyboard.setBackground(new Color(184, 197, 218));
		VirtualKeyBoard boardPanel = new VirtualKeyBoard();
		
		// keyBoardView shows the full keyboard, with the predicate buttons inside it when
		// predicatPanelView is also set. Otherwise predicatPanelView alone gives the compact
		// predicate panel. With both flags off the keyboard strip stays empty.
		if (keyBoardView) 
			{
			keyboard.add(boardPanel.keyBoardPanel());
			}else if (!keyBoardView && predicatPanelView) 
				{
				keyboard.add(boardPanel.predicatPanelOnly());
				} 
		
		inputPanel.add(new JScrollPane(keyboard), BorderLayout.CENTER);
	
		leftPanel = new JPanel(new FlowLayout(FlowLayout.CENTER,10, 0));
		leftPanel.setBackground(new Color(151, 217, 215));
		rightPanel = new JPanel(new FlowLayout(FlowLayout.CENTER,10, 0));
		rightPanel.setBackground(new Color(224, 177, 204));
		
		patternsPanel = new JPanel();
		// In the description view during the first test, a 2x1 grid stacks the left column above
		// the right one with a 40-pixel top gap. Every other case puts the columns side by side in
		// a flow with a 5-pixel gap.
		if (formulaViewOnly) {
			
			if (stateTask) 
				{
				patternsPanel.setLayout(new GridLayout(2, 1, 10, 10));
				leftPanel.setBorder(BorderFactory.createEmptyBorder(40, 0, 0, 0));
				rightPanel.setBorder(BorderFactory.createEmptyBorder(40, 0, 0, 0));
				} 
			else 
				{
				patternsPanel.setLayout(new FlowLayout(FlowLayout.CENTER,10, 0));
			}
		} else { 															// во всех остальных случаях
			patternsPanel.setLayout(new FlowLayout(FlowLayout.CENTER,10, 0));
			leftPanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 0, 0));
			rightPanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 0, 0));
			}
		
		patternsPanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 0, 0));
		// Placeholder content until FillInitPanel or FillInitPaneldoTest2 runs.
		patternsPanel.add(initPanel);
		patternsPanel.setBackground(new Color(255, 255, 255));
		
		// The status line sits under the scrollable pattern area; contentPanel then puts the input
		// panel below both.
		content.add(status, BorderLayout.SOUTH);
		content.add(new JScrollPane(patternsPanel), BorderLayout.CENTER);
	
		contentPanel.add(content, BorderLayout.CENTER);
		contentPanel.add(inputPanel, BorderLayout.SOUTH);
		inputField.requestFocus();
		}
	
	/*
	* Панельки вставенные в инит панель для первого теста
	 */
	public void FillInitPanel() // панель для первого теста. Заполнение для случая выбора неучтенного в
								// высказывательной форме ученика
		{
		// Chooses one entry of unshown_strArray, filters the patterns by the pupil's form, splits
		// them by the chosen entry, and shows QuantWind patterns from each side.
		Random ran = new Random();
		int task = -1;
		//выбираем любой неучтенный в высказывательной форе ученика объект
		if (unshown_strArray.size()==1) 
			{
			task = 0;
			} 
		else 
			{
			// nextInt(n) returns 0 to n-1, so with three entries task is 0, 1 or 2. An empty list
			// reaches nextInt(0), which throws IllegalArgumentException.
			int rand_value = ran.nextInt(unshown_strArray.size());
			if (rand_value !=	unshown_strArray.size()) 
				{
				task = rand_value;
				} 
			else 
				{
				task = rand_value - 1;
				}
			}
		
		// Only the first node of the parse result is used, and it must evaluate to a Boolean on
		// each pattern.
		ArrayList resultPatternPupil = new Parser(patternPupil).parse();
		Node nodeDivPupil = (Node) (resultPatternPupil.get(0));
		patternsPupil = patternsDivPupil(nodeDivPupil, patterns);
		
		// The chosen entry splits only the patterns the pupil's form accepted. patternsDiv also
		// resets every border to gray.
		ArrayList resultDiv = new Parser((String) unshown_strArray.get(task)).parse();
		Node nodeDiv = (Node) (resultDiv.get(0));
	
		ArrayList TrueFalse = patternsDiv(nodeDiv, patternsPupil);

		patternsTrue = (ArrayList) TrueFalse.get(0);
		patternsFalse = (ArrayList) TrueFalse.get(1);
		
		// вывод на экран initPanel
		patternsPanel.setVisible(false);
		// Removes the placeholder and any earlier content before the two columns are added again.
		patternsPanel.removeAll();
		
		String prompt = " ";
		// The left column shows the first QuantWind patterns on which the expression holds, with
		// wrapper mode 0. The right column shows those on which it fails, with mode 1.
		for (int i=0;i<QuantWind;i++) 
			{
			Pattern pattern = (Pattern) patternsTrue.get(i);
			PatternWrapper wrapper = new PatternWrapper(pattern, prompt, 0, formulaViewOnly, formulaView, stateTask);
			leftPanel.add(wrapper);
			}
		
		patternsPanel.add(leftPanel);
		
		for (int i=0;i<QuantWind;i++) 
			{
			Pattern pattern = (Pattern) patternsFalse.get(i);
			PatternWrapper wrapper = new PatternWrapper(pattern, prompt, 1, formulaViewOnly, formulaView, stateTask);
			rightPanel.add(wrapper);
			}
		patternsPanel.add(rightPanel);
		initPanel.setVisible(true);
		
		// The panel is hidden while children are swapped and then revalidated, so the layout is
		// recomputed once.
		patternsPanel.setVisible(true);
		patternsPanel.validate();
		}
	
	/**
	 * Adds a gray hint panel for the second test. The two texts differ only in line breaks;
	 * setText is used in the task window and setTextForTest2 in the description view.
	 * patternsPanel is not cleared first, so the hint follows whatever initContent placed there.
	 */
	public void FillInitPaneldoTest2() //инициализационная панель для второго теста
	{
		// вывод на экран initPanel
		NO_Answer panelTrue = new NO_Answer();
		
		if (!formulaViewOnly) 
			{
			String text = "<html><br>&nbsp;<br>&nbsp;&nbsp;<font>В этом окне будут<br>&nbsp;&nbsp;демонстрироваться<br>&nbsp;&nbsp;контпримеры,<br>&nbsp;&nbsp;показывающие противоречивость<br>&nbsp;&nbsp;или неполноту Вашего ответа.</font>&nbsp;&nbsp;<br>&nbsp;<br>&nbsp;</html>";
			panelTrue.setText(text, Color.GRAY, Color.GRAY);
		} else 
			{
			String text = "<html><br>&nbsp;<br>&nbsp;&nbsp;<font>В этом окне будут демонстрироваться<br>&nbsp;&nbsp;контпримеры, показывающие противоречивость<br>&nbsp;&nbsp;или неполноту Вашего ответа.</font>&nbsp;&nbsp;<br>&nbsp;<br>&nbsp;</html>";
			panelTrue.setTextForTest2(text, Color.GRAY, Color.GRAY);
			}
		patternsPanel.add(panelTrue);
		}
	
	

	/*
	 * Разделяем по высказывательной форме все паттерны. Возвращаем массив паттернов 
	 * ArrayList <Patterns>
	 * */

	private ArrayList patternsDivPupil(Node node, List patternList) {
		// Keeps, in order, the patterns on which node evaluates to true. Each pattern gets its own
		// Context, and the result is cast to Boolean, so a non-Boolean result throws
		// ClassCastException.
		ArrayList resultArr = new ArrayList();
		int size = patternList.size();
		for (int i = 0; i < size; ++i) 
			{
			Pattern pattern = (Pattern) patternList.get(i);
			Context context = new Context(pattern);
			Boolean result = (Boolean) (node.evaluate(context));
			if (result) 
				{
				resultArr.add(pattern);
				} 
			}
		return resultArr;
		}
	
	/*
	 * Разделяем паттерны на TRUE и FALSE по групповому предикату. Возвращаем массив ArrayList (TRUE и FALSE паттерны)
	 * */
	private ArrayList patternsDiv(Node node, List patternList) 
		{
		// Returns a two-element list: index 0 holds the patterns where node is true, index 1 those
		// where it is false, each in input order. Every pattern's border is set to gray, which
		// erases colours from an earlier check.
		ArrayList resultArr = new ArrayList();
		ArrayList trueList = new ArrayList();
		ArrayList falseList = new ArrayList();
		int size = patternList.size();
		for (int i = 0; i < size; ++i) 
			{
			Pattern pattern = (Pattern) patternList.get(i);
			Context context = new Context(pattern);
			Boolean result = (Boolean) (node.evaluate(context));
			setAverBorder(pattern);
			if (result)
				{
				trueList.add(pattern);
				} 
			else 
				{
				falseList.add(pattern);
				}
			}
		resultArr.add(trueList);
		resultArr.add(falseList);
		return resultArr;
	}
	
	private ArrayList answerVyrogd(Node node,List patternList) 
	{
		// The order is the reverse of patternsDiv: index 0 holds the patterns where the answer is
		// false and index 1 those where it is true. doTest2 needs these counts to spot an answer
		// that is true everywhere or nowhere.
		ArrayList list = new ArrayList();
		ArrayList bad = new ArrayList();
		ArrayList good = new ArrayList();
		for (int i=0;i<patternList.size();i++) {
			Pattern pattern = (Pattern) patternList.get(i);
			Context context = new Context(pattern);
			Boolean result = (Boolean) (node.evaluate(context));
			if (result) 
				{
				good.add(pattern);
				} 
			else 
				{
				bad.add(pattern);
				}
		}
		list.add(0, bad);
		list.add(1, good);
		return list;
	}
	
	/**
	 * Left-column check: the pupil's answer should hold on every pattern here. Matches get
	 * setTrueBorder and misses get setFalseBorder. indTrue becomes true only when the match count
	 * equals the list size, so an empty list counts as solved. The same patterns come back in the
	 * same order.
	 */
	private ArrayList EqLeft(Node node,List patternList) 
	{
		ArrayList list = new ArrayList();
		
		int ind = 0;
		for (int i=0;i<patternList.size();i++) {
			Pattern pattern = (Pattern) patternList.get(i);
			Context context = new Context(pattern);
			Boolean result = (Boolean) (node.evaluate(context));
			if (result) 
				{
				setTrueBorder(pattern);
				ind++;
				} 
			else 
				{
				setFalseBorder(pattern);
				}
			list.add(pattern);
		}
		//ставим индикатор
		if (list.size()==ind) 
			{
			indTrue = true;
			} 
		else 
			{
			indTrue = false;
			}
		return list;
		}
	
	/**
	 * Mirror of EqLeft for the right column, where the answer should fail. A false result is the
	 * correct outcome and gets setTrueBorder. indFalse is true only when the answer failed on
	 * every pattern here, including when the list is empty.
	 */
	private ArrayList EqRight(Node node,List patternList) 
	{
		ArrayList list = new ArrayList();
		int ind = 0;
		
		for (int i=0;i<patternList.size();i++) {
			Pattern pattern = (Pattern) patternList.get(i);
			Context context = new Context(pattern);
			Boolean result = (Boolean) (node.evaluate(context));
			if (result) 
				{
				setFalseBorder(pattern);
				} 
			else 
				{
				setTrueBorder(pattern);
				ind++;
				}
			list.add(pattern);
		}
				//ставим индикатор
		if (list.size()==ind) 
			{
			indFalse = true;
			} 
		else 
			{
			indFalse = false;
			}
		return list;
	}
	
	
	/**
	 * node is the parsed "(form)<=>(answer)". left_value and right_value are read right after
	 * evaluate on the same pattern, so they belong to that pattern: left is the pupil's form and
	 * right is the typed answer.
	 */
	private ArrayList Eq(Node node,List patternList) 
	{
		ArrayList list = new ArrayList();
		ArrayList bad = new ArrayList();
		ArrayList neut = new ArrayList();
	
		for (int i=0;i<patternList.size();i++) 
			{
			Pattern pattern = (Pattern) patternList.get(i);
			
			Context context = new Context(pattern);
			Boolean result = (Boolean) (node.evaluate(context));
			boolean right = node.right_value;
			boolean left = node.left_value;
						
			// The task accepts the pattern but the answer does not: it gets a yellow border and
			// goes into neut.
			if (left && !right) 
				{
					setAverTest2Border(pattern);
					neut.add(pattern);
				}
			
			// The answer accepts the pattern but the task does not: it gets setFalseBorder and
			// goes into bad. Patterns where both sides agree keep their current border and enter
			// neither list.
			if (!left && right) 
				{
					setFalseBorder(pattern);
					bad.add(pattern);
				}
						
		}
		// Index 0 is bad and index 1 is neut; doTest2 reads them in that order.
		list.add(0, bad);
		list.add(1, neut);
				
		return list;
	}
	
	/**
	 * Parses the answer and scores both columns before clearing the panel, so a parse or
	 * evaluation error leaves the previous display in place. Only the status line changes then.
	 */
	private void doTest1() {
		try {
			ArrayList result_array = new Parser(inputField.getText()).parse();
			Node node = (Node) (result_array.get(0));
			// EqLeft sets indTrue and EqRight sets indFalse; both must run before the solved test
			// below.
			List LeftPatterns = EqLeft(node, patternsTrue);
			List RightPatterns = EqRight(node, patternsFalse);
			patternsPanel.setVisible(false);
			patternsPanel.removeAll();

			// выводим на экран после разбиения array
		    String prompt = " ";
		    // Old wrappers are removed before the recoloured patterns are redrawn, so the columns
		    // do not grow with each check.
		    leftPanel.removeAll();
		    
			for (int i=0;i<QuantWind;i++) 
			{
				Pattern pattern = (Pattern) LeftPatterns.get(i);
				PatternWrapper wrapper = new PatternWrapper(pattern, prompt, 0, formulaViewOnly, formulaView, stateTask);
				 leftPanel.add(wrapper);
			}
			
			patternsPanel.add(leftPanel);
			rightPanel.removeAll();
			for (int i=0;i<QuantWind;i++) 
			{
				Pattern pattern = (Pattern) RightPatterns.get(i);
				PatternWrapper wrapper = new PatternWrapper(pattern, prompt, 1, formulaViewOnly, formulaView, stateTask);
				 rightPanel.add(wrapper);
			}
			patternsPanel.add(rightPanel);
			patternsPanel.setVisible(true);
			patternsPanel.validate();
			
			// Solved means every left pattern satisfied the answer and every right pattern failed
			// it.
			if (indTrue && indFalse) {
				status.setText("Задача решена.");
			} else {
				status.setText("Задача не решена.");
			}
		} catch (Parser.ParseException e) {
			status.setText("Ошибка : " + e.getMessage());
		} catch (Node.NoSuchVariableException e) {
			status.setText("Ошибка : переменной " + e.getVariableName()
					+ " не существует");
		} catch (Throwable e) {
			status.setText("Неправильное выражение");
		}
	}
	
	private void doTest2() 
		{
			try {
				// The pupil's form and the typed answer, each in parentheses, are joined with "<=>"
				// into one expression, so Eq can compare both sides on every pattern even when the
				// answer itself contains "<=>". The answer is also parsed alone below to catch
				// answers that are true everywhere or nowhere.
				ArrayList result_array = new Parser("("+patternPupil+")<=>("+inputField.getText()+")").parse();
				Node node = (Node) (result_array.get(0));
				// Eq runs over all patterns, not the ones filtered by the pupil's form.
				ArrayList eqArray = Eq(node,patterns);
				List badPatterns = (ArrayList) eqArray.get(0);
				List averPatterns = (ArrayList) eqArray.get(1);
				ArrayList result_array_vars = new Parser(inputField.getText()).parse();
				Node vyrogdeny = (Node) (result_array_vars.get(0));
				// answerVyrogd gives index 0 for patterns where the answer is false and index 1
				// where it is true.
				ArrayList answerVyrogdArray = answerVyrogd(vyrogdeny,patterns);
				List badVyrogdeny = (ArrayList) answerVyrogdArray.get(0);
				List goodVyrogdeny = (ArrayList) answerVyrogdArray.get(1);
				
				patternsPanel.setVisible(false);
				patternsPanel.removeAll();
				// The outer test catches an answer true on every pattern and shows NO_Answer case
				// 4. The inner test catches one false on every pattern and shows case 3. For
				// example, with 10 patterns, an answer true on all 10 goes to case 4, and one true
				// on none goes to case 3. The status line keeps its previous text in both cases.
				if (goodVyrogdeny.size()!=size_all) 
					{
					if (badVyrogdeny.size()!=size_all) 
						{
						Random random = new Random();
						String prompt = " ";
						// A bad pattern is shown first when one exists; the yellow cases are shown
						// only when there are no bad ones.
						if (badPatterns.size()!=0) 
							{
							Pattern pattern;
							
							if (badPatterns.size()==1) 
								{
								pattern = (Pattern) badPatterns.get(0);
								} 
							else 
								{
								// nextInt(size) picks an index from 0 to size-1, so any bad
								// pattern can be shown.
								pattern = (Pattern) badPatterns.get(random.nextInt(badPatterns.size()));
								}							
							
							PatternWrapper wrapper = new PatternWrapper(pattern, prompt, 1, formulaViewOnly, formulaView, stateTask);
							// In the description view the single wrapper is put in its own flow
							// panel with a 25-pixel vertical gap.
							if (formulaViewOnly) {
								JPanel panel = new JPanel (new FlowLayout(FlowLayout.CENTER,3,25));
								panel.setBackground(new Color(255, 255, 255));
								panel.add(wrapper);
								patternsPanel.add(panel);
							} else 
								{
								patternsPanel.add(wrapper);
								}	
							status.setText("В Вашем ответе есть ошибка: приведённый пример удовлетворяет введённому условию, но не удовлетворяет условию задачи.");
							} 
						else if (averPatterns.size()!=0) 
							{
								Pattern pattern;
								if (averPatterns.size()==1) 
									{
									pattern = (Pattern) averPatterns.get(0);
									} 
								else 
									{
									pattern = (Pattern) averPatterns.get(random.nextInt(averPatterns.size()));
									}
								
								// Wrapper mode 2 marks a pattern the task accepts and the answer
								// misses; mode 1 above marks the opposite case.
								PatternWrapper wrapper = new PatternWrapper(pattern, prompt, 2, formulaViewOnly, formulaView, stateTask);
								if (formulaViewOnly) {
									JPanel panel = new JPanel (new FlowLayout(FlowLayout.CENTER,3,25));
									panel.setBackground(new Color(255, 255, 255));
									panel.add(wrapper);
									patternsPanel.add(panel);
								} else 
									{
									patternsPanel.add(wrapper);
								}
								status.setText("В Вашем ответе есть ошибка: приведённый пример удовлетворяет условию задачи, но не описывается введённым условием.");
							}
							else {
								// With no disagreement on any pattern, the status is cleared and
								// the success panel is shown in the chosen view's layout.
								status.setText("");
								NO_Answer panelTrue = new NO_Answer();
								String text = "<html><br>&nbsp;<br>&nbsp;&nbsp;<font>Поздравляем!<br>&nbsp;&nbsp;На имеющихся в системе примерах<br>&nbsp;&nbsp;отличий введённого ответа<br>&nbsp;&nbsp;от правильного не обнаружено.</font>&nbsp;&nbsp;<br>&nbsp;<br>&nbsp;</html>";
								if (!formulaViewOnly) {
									panelTrue.setText(text, new Color(0,120,116), new Color(0,120,116));
								} else {
									panelTrue.setTextForTest2(text, new Color(0,120,116), new Color(0,120,116));
								}
								patternsPanel.add(panelTrue);
								}
						
						} else  {
									NO_Answer no_answ = new NO_Answer();
									no_answ.setText(3, new Color(255,255,255), new Color(255,255,255), "","");
									patternsPanel.add(no_answ);
							}
					} else  {
								NO_Answer no_answ = new NO_Answer();
								no_answ.setText(4, new Color(255,255,255), new Color(255,255,255), "","");
								patternsPanel.add(no_answ);
						}
				
				
				patternsPanel.setVisible(true);
				patternsPanel.validate();
				
				
			} catch (Parser.ParseException e) {
				status.setText("Ошибка : " + e.getMessage());
			} catch (Node.NoSuchVariableException e) {
				status.setText("Ошибка : переменной " + e.getVariableName()
						+ " не существует");
			} catch (Throwable e) {
				status.setText("Неправильное выражение ");
			}
		}
	

	/**
	 * stateTask picks the check, so the same Enter key and button serve both tests.
	 */
	private void doTest() 
	{
		if (stateTask) 
			{
				doTest1();
			} 
		else 
			{
				doTest2();
			}
		}
	
	/**
		ПОДСВЕЧИВАНИЕ ЗОН В ПОСЛЕ ПРОВЕРКИ
	*/
	
	private void setTrueBorder(Pattern pattern) 
		{
		// True, false, gray and yellow borders all go through applyColoredBorder, which writes
		// onto the shared Pattern component. A colour therefore stays until a later check
		// overwrites it.
		applyColoredBorder(pattern, new Color(0,120,116));
		}
	
	private void setFalseBorder(Pattern pattern) 
		{
		applyColoredBorder(pattern, new Color(179,58,128));
		}
	
	private void setAverBorder(Pattern pattern) 
		{
		applyColoredBorder(pattern, Color.GRAY);
		}
	
	private void setAverTest2Border(Pattern pattern) 
	{
	applyColoredBorder(pattern, new Color(235,219,0));
	}
	
	private void applyColoredBorder(Pattern pattern, Color color) {
		if (!formulaViewOnly) {
			// The matte border is 10 pixels on top and 2 on the other sides. The task window
			// colours the presentation, while the description view colours the description panel.
			pattern.getPresentation().setBorder(BorderFactory.createMatteBorder(10, 2, 2, 2, color));
		} else {
			pattern.getDescriptionPanel().setBorder(BorderFactory.createMatteBorder(10, 2, 2, 2, color));
		}		
	}
	
	/**
	 ПЕЧАТАЕМ ОБЪЕКТ ИЗ ПРЕДИКАТНОЙ ПАНЕЛИ В ПОЛЕ ОТВЕТОВ
	 */
	
	private void typeText(String textToType)
		{
		// Inserts at the caret through the document and moves the caret past the inserted text.
		// For example, with the caret at 2 and " & " typed, the caret ends at 5.
		int position = inputField.getCaretPosition();
		try {
			inputField.getDocument().insertString(position, textToType, null);
			} catch (BadLocationException e) 
				{
				e.printStackTrace();
				}
		inputField.setCaretPosition(position + textToType.length());
		inputField.requestFocus();
		}
	
	public JTextField getInputField() 
		{
		return inputField;
		}
	
	/**
	 * Builds a "Parameters" submenu with one item per non-associated variable whose type is
	 * neither 1 nor -100, the same filter VarsArray uses for variables. Each item types the
	 * variable's name. The submenu is attached only when it has at least one item and menu is a
	 * JPopupMenu or JMenu; other objects are ignored.
	 */
	private void addVars(Object menu) { 												//попап меню с определенными кнопками
		
		JMenu vars = new JMenu("Параметры"); 
		vars.setBackground(new Color(184, 197, 218));
		
		Context context = new Context((Pattern) patterns.get(0)); //создаем контекст, он содержит в себе все переменные и их тип
		List variableList = new ArrayList(context.getVariablesClass());
				
		int size_vars_array = variableList.size();
		int type = 0;
		int ind_vars_side = 0;
		for (int i = 0; i < size_vars_array; i++) 							// перебираем все переменные
			{
			final Variable variable = (Variable) variableList.get(i);
			final String name = variable.getName();
			type = variable.getVarType();
			boolean isAssoc = variable.isAssosiated(); 
			
			// An item is built for every variable, but only those passing the filter below are
			// kept.
			JMenuItem var_from_array = new JMenuItem(name);
			var_from_array.setBackground(new Color(184, 197, 218));
			var_from_array.addActionListener(new ActionListener() // создаем обработчик события
					{
						public void actionPerformed(ActionEvent evt) 
						{
								typeText(name);
						}
					});
			if (!isAssoc && type != 1 && type != -100) {
				vars.add(var_from_array);
				ind_vars_side++;
			}
			
		}
		
		
		if (menu instanceof JPopupMenu) {
			if (ind_vars_side!=0) {
				((JPopupMenu)menu).add(vars);
			}
		} else if (menu instanceof JMenu) 
			{
			if (ind_vars_side!=0) {
			((JMenu) menu).add(vars);
			}
		
		} 
		
	}
	
	//добавляем предикаты в список для панели свойств
	private void addPred() {
		// Collects the names of non-associated type-1 variables for the properties window.
		// Variables of any other type are skipped.
		int size_vars_array, type;
		Context context = new Context((Pattern) patterns.get(0)); //создаем контекст, он содержит в себе все переменные и их тип
		List variableList = new ArrayList(context.getVariablesClass());
		
		size_vars_array = variableList.size();
		type = 0;
		
		for (int i = 0; i < size_vars_array; i++) // перебираем все переменные
			{
			final Variable variable = (Variable) variableList.get(i);
			final String name = variable.getName();
			type = variable.getVarType();
			boolean isAssoc = variable.isAssosiated(); 															
			
			if (!isAssoc && type == 1) {
				predicats.add(name);
			}
		 }
		}
	
	//добавляем условия ограничения
	private void addCond(Object menu) { 												//попап меню с определенными кнопками
		
		// Same pattern as addVars but for type -100 variables, under a "Доп. условия" submenu.
		// Each kept item is also added to predicats_on_keyboard.
		JMenu vars = new JMenu("Доп. условия"); 
		vars.setBackground(new Color(184, 197, 218));
		
		Context context = new Context((Pattern) patterns.get(0)); //создаем контекст, он содержит в себе все переменные и их тип
		List variableList = new ArrayList(context.getVariablesClass());
				
		int size_vars_array = variableList.size();
		int type = 0;
		int ind_vars_side = 0;
		for (int i = 0; i < size_vars_array; i++) 							// перебираем все переменные
			{
			final Variable variable = (Variable) variableList.get(i);
			final String name = variable.getName();
			type = variable.getVarType();
			boolean isAssoc = variable.isAssosiated(); 
			
			JMenuItem var_from_array = new JMenuItem(name);
			var_from_array.setBackground(new Color(184, 197, 218));
			var_from_array.addActionListener(new ActionListener() // создаем обработчик события
					{
						public void actionPerformed(ActionEvent evt) 
						{
								typeText(name);
						}
					});
			if (!isAssoc && type == -100) {
				vars.add(var_from_array);
				predicats_on_keyboard.add(var_from_array);
				ind_vars_side++;
			}
			
		}
		
		
		if (menu instanceof JPopupMenu) {
			if (ind_vars_side!=0) {
				((JPopupMenu)menu).add(vars);
			}
		} else if (menu instanceof JMenu) 
			{
			if (ind_vars_side!=0) {
			((JMenu) menu).add(vars);
			}
		
		} 
		
	}
	
	
	
	/**
	 * Splits the non-associated variables other than type 1 into two lists. Type -100 names go to
	 * predicats_on_keyboard; all other types go to variables. Type 1 is handled by addPred.
	 */
	private void VarsArray() { 										
		
		Context context = new Context((Pattern) patterns.get(0)); //создаем контекст, он содержит в себе все переменные и их тип
		List variableList = new ArrayList(context.getVariablesClass()); 
		int size_vars_array = variableList.size();
		int type = 0;
		
		for (int i = 0; i < size_vars_array; i++) // перебираем все переменные
			{
			final Variable variable = (Variable) variableList.get(i);
			final String name = variable.getName();
			type = variable.getVarType();
			boolean isAssoc = variable.isAssosiated(); 
			
			if (!isAssoc && type != 1) {
				if (type!= -100) {
					variables.add(name);
				} else {
					predicats_on_keyboard.add(name);
					}
			}
			
		   }
		
		}
	
	
	/* функция, которая просто шерстиом предикаты через пробел и кидает в ArrayList */
	private ArrayList predList() 
		{
		// Splits predicatList on single spaces. StringTokenizer skips empty tokens, so "p  q"
		// gives two items and an empty string gives an empty list.
		ArrayList resultList = new ArrayList();
		StringTokenizer allPred = new StringTokenizer(predicatList," ");
		while (allPred.hasMoreTokens()) 
			{
			resultList.add(allPred.nextToken());
			}
		return resultList;
		}
	
	
	/**
	 * The keyboard panel. Its builder methods add children to it or return new panels, and every
	 * button types through typeText into inputField.
	 */
	private class VirtualKeyBoard extends JPanel {

		public VirtualKeyBoard() 
			{
			super(new FlowLayout(FlowLayout.LEFT,10,0));
			setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
			setBackground(new Color(184, 197, 218));
			}

		/**
		 * Adds the number pad, the signs, the comparison and logic keys, and the variable columns
		 * to this panel, then returns it. A second call would add a second set.
		 */
		public JPanel keyBoardPanel() {

			// цифры 0123456789
			JPanel numbersPanel = new JPanel(new GridLayout(4, 3, 1, 1));
			numbersPanel.setBackground(new Color(184, 197, 218));
			numbersPanel.add(new TypeButtonNum("7", "7", "7"));
			numbersPanel.add(new TypeButtonNum("8", "8", "8"));
			numbersPanel.add(new TypeButtonNum("9", "9", "9"));
			numbersPanel.add(new TypeButtonNum("4", "4", "4"));
			numbersPanel.add(new TypeButtonNum("5", "5", "5"));
			numbersPanel.add(new TypeButtonNum("6", "6", "6"));
			numbersPanel.add(new TypeButtonNum("1", "1", "1"));
			numbersPanel.add(new TypeButtonNum("2", "2", "2"));
			numbersPanel.add(new TypeButtonNum("3", "3", "3"));
			// The sign key only types a minus sign.
			numbersPanel.add(new TypeButtonNum("+/-", "-", "знак числа"));
			numbersPanel.add(new TypeButtonNum("0", "0", "0"));
			add(numbersPanel);

			JPanel signsPanel = new JPanel(new GridLayout(4, 2, 1, 1));
			signsPanel.setBackground(new Color(184, 197, 218));
			signsPanel.add(new TypeButtonPred("+", "+", "сложение"));
			signsPanel.add(new TypeButtonPred("^", "^", "Возведение числа в степень"));
			signsPanel.add(new TypeButtonPred("-", "-", "вычитание"));
			signsPanel.add(new TypeButtonPred("(", "(", "открывающая скобка"));
			signsPanel.add(new TypeButtonPred("*", "*", "умножение"));
			signsPanel.add(new TypeButtonPred(")", ")", "закрывающая скобка"));

			JButton delete_butt = new JButton("Back");
			delete_butt.setBorder(BorderFactory.createLineBorder(new Color(0, 88, 157), 2));
			delete_butt.setBackground(new Color(137, 164, 202));
			delete_butt.setPreferredSize(new Dimension(40, 22));
			delete_butt.setToolTipText("Удаление предыдущего символа");
			delete_butt.addActionListener(new ActionListener()
				{
				public void actionPerformed(ActionEvent evt) 
					{
					// Back first tries to remove, as a whole, a variable name ending exactly at
					// the caret. The comparison ignores case, and the first matching name in the
					// order of variables wins. For example, with "AB" listed, text "x+ab" and the
					// caret at 4, the text becomes "x+" with the caret at 2.
					int cursorPosition = inputField.getCaretPosition();
					String str_from_array = "";
					String str = "";
					int size_str_from_array = 0;
					int isEdit = 0;
					// имя переменной перед курсором удаляется целиком
					for (int i = 0; i != variables.size(); i++) 
						{
						str_from_array = (String) variables.get(i);
						size_str_from_array = str_from_array.length();
						try 
							{
							// Names longer than the text before the caret are skipped, so
							// substring never gets a negative start.
							if (size_str_from_array <= cursorPosition) 
								{
								str = inputField.getText().substring(
										cursorPosition - size_str_from_array,
										cursorPosition);
								if (str_from_array.equalsIgnoreCase(str))
									{
									inputField
											.setText(new StringBuffer(
													inputField.getText())
													.delete(
															cursorPosition
																	- size_str_from_array,
															cursorPosition)
													.toString());
									inputField.setCaretPosition(Math.max(0,
											cursorPosition
													- size_str_from_array));
									cursorPosition = inputField
											.getCaretPosition();
									inputField.requestFocus();
									isEdit = 1;
									break;
									}

								}
							} catch (Exception ex) 
								{

							}

						}
					// With no name matched, one character before the caret is removed. At position
					// 0 nothing is removed.
					if (isEdit == 0) 
						{
						inputField.setCaretPosition(Math.max(0,
								cursorPosition - 1));
						if (cursorPosition != 0) 
							{
							try {
								inputField.getDocument().remove(
										cursorPosition - 1, 1);
								} catch (BadLocationException e1) 
									{
									}
								}
						inputField.requestFocus();
						}
					}
				});
			signsPanel.add(delete_butt);

			JButton delete_right = new JButton("Del");
			delete_right
					.setBorder(BorderFactory.createLineBorder(new Color(0, 88, 157), 2));
			delete_right.setBackground(new Color(137, 164, 202));
			delete_right.setPreferredSize(new Dimension(40, 22));
			delete_right.setToolTipText("Удаление следующего символа");
			delete_right.addActionListener(new ActionListener() 
				{
				public void actionPerformed(ActionEvent evt) 
					{
					// Del mirrors Back: a variable name starting exactly at the caret is removed
					// whole, matched case-insensitively, and the caret stays where it was.
					int cursorPosition = inputField.getCaretPosition();
					String str_from_array = "";
					String str = "";
					int size_str_from_array = 0;
					int isEdit = 0;
					// имя переменной после курсора удаляется целиком
					for (int i = 0; i != variables.size(); i++) 
					{
					str_from_array = (String) variables.get(i);
					size_str_from_array = str_from_array.length();
					try 
						{
						// The name must end within the text, so substring stays in range.
						if ((cursorPosition + size_str_from_array) <= inputField.getText().length()) 
							{
							str = inputField.getText().substring(
							cursorPosition,
							cursorPosition + size_str_from_array);
							if (str_from_array.equalsIgnoreCase(str)) 
							{
								inputField
										.setText(new StringBuffer(
												inputField.getText())
												.delete(
														cursorPosition,
														cursorPosition
																+ size_str_from_array)
												.toString());
								inputField.setCaretPosition(cursorPosition);
								cursorPosition = inputField.getCaretPosition();

								inputField.requestFocus();
								isEdit = 1;
						
							break;
								
										}
									}
								} catch (Exception ex) 
									{
									}
								}
							// With no name matched, one character after the caret is removed. At
							// the end of the text, remove throws BadLocationException, which is
							// ignored.
							if (isEdit == 0) 
								{
								cursorPosition = inputField.getCaretPosition();
								try 
									{
									inputField.getDocument().remove(cursorPosition, 1);
									} 
								catch (BadLocationException e1) 
									{	
									}
							inputField.requestFocus();
							}
						}
					});

			signsPanel.add(delete_right);
			add(signsPanel);

			JPanel logicPanel = new JPanel(new GridLayout(4, 2, 1, 1));
			logicPanel.setBackground(new Color(184, 197, 218));
			logicPanel.add(new TypeButtonPred(">", ">", "больше"));
			logicPanel.add(new TypeButtonPred("=", "=", "равно"));
			logicPanel.add(new TypeButtonPred("<", "<", "меньше"));
			logicPanel.add(new TypeButtonPred("≠", "≠", "не равно"));
			logicPanel.add(new TypeButtonPred("≥", "≥", "больше или равно"));
			// The logic keys type the operator with a space on each side; the labels differ from
			// the typed text.
			logicPanel.add(new TypeButtonPred("И", " & ", "логическое И"));
			logicPanel.add(new TypeButtonPred("≤", "≤", "меньше или равно"));
			logicPanel.add(new TypeButtonPred("ИЛИ", " | ", "логическое ИЛИ"));
			add(logicPanel);

			
			JPanel varPanelTeach = new JPanel(new FlowLayout(5));
			varPanelTeach.setBackground(new Color(184, 197, 218));
			JPanel varPanel;
			
			// Four rows and ceil(n/4) columns, so the buttons fill column by column. For example,
			// 6 variables give 6/4+1 = 2 columns and 8 give 2 columns.
			if ((variables.size() % 4) == 0) 
				{
				varPanel = new JPanel(new GridLayout(4, variables.size() / 4, 1, 1));
				} 
			else 
				{
				varPanel = new JPanel(new GridLayout(4, variables.size() / 4 + 1, 1, 1));
				}
			varPanel.setBackground(new Color(184, 197, 218));
			String var = "";

			for (int i = 0; i < variables.size(); i++) 
				{
				var = (String) variables.get(i);
				varPanel.add(new TypeButtonPred(var, var, var));
				}
			varPanelTeach.add(varPanel);
			// The extra key column appears only when there are type -100 names. Its buttons take
			// the width of their own label.
			if (predicats_on_keyboard.size() != 0) 	
				{
				JPanel predPanel;
				
				if ((predicats_on_keyboard.size() % 4) == 0) 
					{
					predPanel = new JPanel(new GridLayout(4, predicats_on_keyboard.size() / 4, 1, 1));
					} 
				else 
					{
					predPanel = new JPanel(new GridLayout(4, predicats_on_keyboard.size() / 4 + 1, 1, 1));
					}
				
				predPanel.setBackground(new Color(184, 197, 218));
				for (int i = 0; i < predicats_on_keyboard.size(); i++) 
					{
					var = (String) predicats_on_keyboard.get(i);
					predPanel.add(new TypeButtonPredKey(var, var, var));
					}
				varPanelTeach.add(predPanel);
				}
			
			// initContent calls this method only when keyBoardView is set, so the predicate
			// buttons depend on predicatPanelView.
			if (keyBoardView && predicatPanelView) 
				{
				varPanelTeach.add(predicatPanel());
				}
			
			
			add(varPanelTeach);
			
			return this;
		}
		
		/**
		 * A single button that shows the given popup at the button's own top-left corner.
		 */
		public JPanel conditionPanel(final JPopupMenu menu) {
			
			JPanel varPanelTeach = new JPanel(new GridLayout(0, 1, 2, 2));
			varPanelTeach.setBackground(new Color(184, 197, 218));
			
			final JButton cond_menu = new JButton("Доп. условия");
			cond_menu.setToolTipText("Условия на параметры");
			cond_menu.addActionListener(new ActionListener() { 
				
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            JButton button = (JButton) e.getSource();
                            menu.show(button, 0, 0);
                        }
			}); 
			Dimension size = cond_menu.getPreferredSize();
			cond_menu.setBorder(BorderFactory.createLineBorder(new Color(0, 88, 157), 2));
			cond_menu.setBackground(new Color(137, 164, 202));
			cond_menu.setPreferredSize(new Dimension(size.width, 22));
			
			varPanelTeach.add(cond_menu);
		
			return varPanelTeach;
		}
		
		/**
		 * One button per word of predicatList, labelled A1, A2 and so on, each typing its word.
		 * For example, "p q" gives A1 typing p and A2 typing q, in the same four-row grid as the
		 * variable keys.
		 */
		public JPanel predicatPanel() {
				
			JPanel varPanelTeach = new JPanel(new GridLayout(0, 1, 2, 2));
			varPanelTeach.setBackground(new Color(184, 197, 218));
			
			ArrayList predList = predList();
			JPanel predPanel;
			
			if ((predList.size() % 4) == 0) 
				{
				predPanel = new JPanel(new GridLayout(4, predList.size() / 4, 1, 1));
				} 
			else 
				{
				predPanel = new JPanel(new GridLayout(4, predList.size() / 4 + 1, 1, 1));
				}
			predPanel.setBackground(new Color(184, 197, 218));
			String var = "";
			for (int i = 0; i < predList.size(); i++) 
				{
				var = (String) predList.get(i);
				predPanel.add(new TypeButtonPred("A"+Integer.toString(i+1), var, var));
				}
			varPanelTeach.add(predPanel);
			return varPanelTeach;
		}
		
		
		/**
		 * Compact layout used when the full keyboard is off. A column holds the И and ИЛИ keys,
		 * the properties button and a blank cell, and sits next to the predicate buttons from
		 * predicatPanel.
		 */
		public JPanel predicatPanelOnly() {
					
			JPanel varPanelTeach = new JPanel(new GridLayout(1, 0, 2, 2));
			varPanelTeach.setBackground(new Color(184, 197, 218));
			
			final JButton pred_menu = new JButton("Свойства");
			pred_menu.setToolTipText("Свойства");
			pred_menu.addActionListener(new ActionListener() { 
				
                        @Override
                        public void actionPerformed(ActionEvent e) {
                              // A hidden properties window is placed at the button's screen
                              // position and filled with predicats. A visible one is only focused,
                              // or de-iconified first.
                              if (!predicat_window.isShowing()) 
                              	{
                              	Point location = pred_menu.getLocationOnScreen();
                              	predicat_window.setLocation(location);
                              	predicat_window.View_List(predicats);
                              	} 
                              else
                              	{
                      				if (predicat_window.getState()==JFrame.NORMAL)
                      					{
                      					predicat_window.requestFocus();
                      					} 
                      				else 
                      					{
                      					predicat_window.setState(JFrame.NORMAL);
                      					predicat_window.requestFocus();
                      					}
                              	}
                        }
			}); 
			Dimension size = pred_menu.getPreferredSize();
			pred_menu.setBorder(BorderFactory.createLineBorder(new Color(0, 88, 157), 2));
			pred_menu.setBackground(new Color(137, 164, 202));
			pred_menu.setPreferredSize(new Dimension(size.width, 22));
			
			JPanel panelLogic = new JPanel(new GridLayout(4, 1, 2, 2));
			panelLogic.setBackground(new Color(184, 197, 218));
			panelLogic.add(new TypeButtonPred("И", " & ", "логическое И"));
			panelLogic.add(new TypeButtonPred("ИЛИ", " | ", "логическое ИЛИ"));
			panelLogic.add(pred_menu);
			JPanel panel4 = new JPanel();
			panel4.setBackground(new Color(184, 197, 218));
			panelLogic.add(panel4);
			JPanel panelPred = new JPanel(new GridLayout(0, 1, 2, 2));
			panelPred.setBackground(new Color(184, 197, 218));
			panelPred.add(predicatPanel());
			
			varPanelTeach.add(panelLogic);
			varPanelTeach.add(panelPred);		
			
			return varPanelTeach;
		}

		/**
		 * Layouts that honour minimum sizes cannot squeeze the keyboard below its preferred size,
		 * so the scroll pane around it scrolls instead.
		 */
		@Override
		public Dimension getMinimumSize() 
			{
			return getPreferredSize();
			}

		/**
		 * Digit keys are a fixed 30x22 with a lighter background than the other keys.
		 */
		private class TypeButtonNum extends JButton 
			{
			public TypeButtonNum(String label, final String textToType,
					String toolTip) 
				{
				super(label);
				Font font = new Font ("Arial", Font.BOLD, getFont().getSize());
				setFont(font);
				setBorder(BorderFactory
						.createLineBorder(new Color(0, 88, 157), 2));
				setBackground(new Color(167, 184, 210));
				setPreferredSize(new Dimension(30, 22));
				setToolTipText(toolTip);
				addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						typeText(textToType);
					}
				});
			}
		} 

		/**
		 * Operator, variable and predicate keys are a fixed 40x22, so long labels may be cut off.
		 */
		private class TypeButtonPred extends JButton 
			{
			public TypeButtonPred(String label, final String textToType,
					String toolTip) 
				{
				super(label);
				Font font = new Font ("Arial", Font.BOLD, getFont().getSize());
				setFont(font);
				setBorder(BorderFactory.createLineBorder(new Color(0, 88, 157), 2));
				setBackground(new Color(137, 164, 202));
				setPreferredSize(new Dimension(40, 22));
				setToolTipText(toolTip);
				addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						typeText(textToType);
					}
				});
			}
		}
		
		private class TypeButtonPredKey extends JButton 
		{
		public TypeButtonPredKey(String label, final String textToType,
				String toolTip) 
			{
			super(label);
			Font font = new Font ("Arial", Font.BOLD, getFont().getSize());
			setFont(font);
			// The width is measured after the bold font is set, so the button fits its label in
			// that font; only the height is fixed at 22.
			Dimension size = getPreferredSize();
			setBorder(BorderFactory.createLineBorder(new Color(0, 88, 157), 2));
			setBackground(new Color(137, 164, 202));
			setPreferredSize(new Dimension(size.width, 22));
			setToolTipText(toolTip);
			addActionListener(new ActionListener() 
				{
				public void actionPerformed(ActionEvent e) 
					{
					typeText(textToType);
					}
				});
			}
		}
	}
	
	/**
	 * A document filter that accepts an inserted string only when Integer.parseInt accepts it. For
	 * example, "7" is inserted, while "x" or "99999999999", which overflows int, is dropped. Only
	 * insertString is overridden, so edits that reach the filter through replace or remove pass
	 * through unchanged.
	 */
	public class KeyFilter extends DocumentFilter 
		{

		@Override
		public void insertString(DocumentFilter.FilterBypass fb, int pos, String text, AttributeSet attr) throws BadLocationException
			{
			
			try 
				{
				Integer.parseInt(text);
				} 
			catch (Exception ex)
				{
				// A rejected string becomes an empty insert at offset 0, which leaves the text as
				// it was.
				super.insertString(fb, 0, "", attr);
				System.out.println(1);
				return;
				}
			super.insertString(fb, pos, text, attr);
			System.out.println(2);
			}
		}
	}
