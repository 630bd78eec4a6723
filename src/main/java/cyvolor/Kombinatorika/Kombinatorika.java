package cyvolor.Kombinatorika;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;

import cyvolor.DoubleVariable;
import cyvolor.Pattern;
import cyvolor.Predicate;
import cyvolor.Variable;

/**
 * Pattern over a set of whole numbers from 2 to 99. It exposes the number of elements n and, for
 * each of the divisors 2, 3, 4, 5, 6 and 8, whether every element and whether some element is
 * divisible by it, the divisors the applet's sets are built around. Conditions combine them:
 * "none a multiple of 3" is !Есть_делящееся_на_3.
 */
public class Kombinatorika extends Pattern
{
  int[] numbers;
  JPanel panelDesc = new JPanel(new BorderLayout());

  /**
   * Fixed preferred size of 220×140. The set is drawn as Number draws its digits, in bold 25; a
   * set too wide for one line goes on to the next, between two numbers.
   */
  private JComponent presentation = new JComponent()
  {
    int width = 220;
    int height = 140;

    public Dimension getPreferredSize() {
      return new Dimension(width, height);
    }

    protected void paintComponent(Graphics g)
    {
      super.paintComponent(g);
      g.setColor(Color.WHITE);
      g.fillRect(0, 0, getWidth(), getHeight());
      g.setColor(Color.BLACK);

      Font font = new Font(g.getFont().getFamily(), Font.BOLD, 25);
      g.setFont(font);
      FontMetrics metrics = g.getFontMetrics();

      List lines = new ArrayList();
      String line = "";
      for (int i = 0; i < numbers.length; i++) {
        if (!line.equals("") && metrics.stringWidth(line + element(i)) > width - 20) {
          lines.add(line);
          line = "";
        }
        line += element(i);
      }
      lines.add(line);

      int top = (height - lines.size() * metrics.getHeight()) / 2 + metrics.getAscent();
      for (int i = 0; i < lines.size(); i++) {
        String toPaint = ((String) lines.get(i)).trim();
        g.drawString(toPaint, (width - metrics.stringWidth(toPaint)) / 2, top + i * metrics.getHeight());
      }
    }
  };

  public Kombinatorika(int[] numbers) {
    this.numbers = numbers;
  }

  /**
   * The i-th number as the set writes it: "{2, " for the first of {2, 4}, "4}" for the last.
   */
  private String element(int i) {
    return (i == 0 ? "{" : "") + numbers[i] + (i == numbers.length - 1 ? "}" : ", ");
  }

  private int getN() {
    return numbers.length;
  }

  private boolean AllDivisible(int divisor) {
    for (int i = 0; i < numbers.length; i++) {
      if (numbers[i] % divisor != 0) {
        return false;
      }
    }
    return true;
  }

  private boolean SomeDivisible(int divisor) {
    for (int i = 0; i < numbers.length; i++) {
      if (numbers[i] % divisor == 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * A property (type 1): every element divisible by divisor when every is true, some element
   * when it is false.
   */
  private Predicate divisibility(String name, final int divisor, final boolean every)
  {
    return new Predicate(false, name)
    {
      public boolean getValue()
      {
        return every ? AllDivisible(divisor) : SomeDivisible(divisor);
      }

      public int getVarType()
      {
        return 1;
      }

      public boolean isAssosiated()
      {
        return false;
      }
    };
  }

  /**
   * Builds a new list on every call: n, a key (type 9), then the two properties of each divisor.
   * Each getValue reads the numbers rather than a stored value.
   */
  public List getVariables()
  {
    return Arrays.asList(new Variable[]{
      new DoubleVariable(false, "n")
      {
        public double getValue()
        {
          return getN();
        }

        public int getVarType()
        {
          return 9;
        }

        public boolean isAssosiated()
        {
          return false;
        }
      },
      divisibility("Все_делятся_на_2", 2, true),
      divisibility("Есть_делящееся_на_2", 2, false),
      divisibility("Все_делятся_на_3", 3, true),
      divisibility("Есть_делящееся_на_3", 3, false),
      divisibility("Все_делятся_на_4", 4, true),
      divisibility("Есть_делящееся_на_4", 4, false),
      divisibility("Все_делятся_на_5", 5, true),
      divisibility("Есть_делящееся_на_5", 5, false),
      divisibility("Все_делятся_на_6", 6, true),
      divisibility("Есть_делящееся_на_6", 6, false),
      divisibility("Все_делятся_на_8", 8, true),
      divisibility("Есть_делящееся_на_8", 8, false)
    });
  }

  public JComponent getPresentation()
  {
    return presentation;
  }

  public JPanel getDescriptionPanel()
  {
    return panelDesc;
  }

  /**
   * The set as text, as the picture shows it, e.g. "{2, 4, 78}".
   */
  public String getDescription()
  {
    String description = "";
    for (int i = 0; i < numbers.length; i++) {
      description += element(i);
    }
    return description;
  }
}
