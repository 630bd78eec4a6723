/*
 * Models a six-digit number for the pattern framework: the constructor splits a digit string into
 * six int fields, and every other member only reads those fields. getVariables() wraps each digit
 * as a numeric variable a to f and each divisibility test as a predicate, while a custom component
 * draws the digits as one bold string. Each test decides divisibility by a divisor from 2 to 20 or
 * by 23 without rebuilding the whole number, using the last digits, the digit sum, a combination
 * of smaller tests, or each digit weighted by its place value 10^k reduced modulo the divisor.
 */
package cyvolor.Number;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;

import cyvolor.DoubleVariable;
import cyvolor.Pattern;
import cyvolor.Predicate;
import cyvolor.Variable;

public class Number extends Pattern
{
  /**
   * Digits run left to right: digit1 is the hundred-thousands place and digit6 the units, which is
   * what the place-value weights in the tests below assume.
   */
  int digit1;
  int digit2;
  int digit3;
  int digit4;
  int digit5;
  int digit6;
  /**
   * Nothing is added to this panel in this class; getDescriptionPanel() hands it out as it stands.
   */
  JPanel panelDesc = new JPanel(new BorderLayout());

  /**
   * Created along with the object; it reads the digit fields at paint time, so every repaint shows
   * whatever they hold then.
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
      // Appending each int digit separately keeps leading zeros, so "012345" is drawn as 012345
      // rather than the 12345 a single parsed int would show.
      String toPaint = new StringBuffer().
        append(digit1).
        append(digit2).
        append(digit3).
        append(digit4).
        append(digit5).
        append(digit6).toString();

      // Keeps the current font family and only switches to bold 25 point; the text baseline is
      // then fixed at (70, 80) whatever the component's actual size.
      Font font = new Font(g.getFont().getFamily(), Font.BOLD, 25);
      g.setFont(font);

      g.drawString(toPaint, 70, 80);
    }
  };

  /**
   * The string needs at least six characters and each of the first five must be a decimal digit,
   * otherwise Integer.parseInt throws NumberFormatException; a shorter string makes substring
   * throw StringIndexOutOfBoundsException instead.
   */
  public Number(String number) {
    digit1 = Integer.parseInt(number.substring(0, 1));
    digit2 = Integer.parseInt(number.substring(1, 2));
    digit3 = Integer.parseInt(number.substring(2, 3));
    digit4 = Integer.parseInt(number.substring(3, 4));
    digit5 = Integer.parseInt(number.substring(4, 5));
    // substring(5) takes everything from the sixth character on, so with exactly six characters it
    // is the last digit, while with "1234567" digit6 would become 67.
    digit6 = Integer.parseInt(number.substring(5));
  }

  /**
   * Private accessors used by the anonymous variables in getVariables(); each returns its digit
   * unchanged, 0 to 9 for six-digit input.
   */
  private int getA() { return digit1; }
  private int getB() { return digit2; }
  private int getC() { return digit3; }
  private int getD() { return digit4; }
  private int getE() { return digit5; }
  private int getF() { return digit6; }

  private boolean Div_2() {
    return digit6 % 2 == 0;
  }

  private boolean Div_3() {
    // 10 leaves remainder 1 modulo 3 and modulo 9, so the number and its digit sum share that
    // remainder; 123456 has digit sum 21, divisible by 3 but not by 9.
    return ((digit1 + digit2 + digit3 + digit4 + digit5 + digit6) % 3) == 0;
  }


  /**
   * Only the last two digits matter because 100 is a multiple of 4, and 10 ≡ 2 mod 4 gives the
   * weights 2 and 1; for 123456, 2*5+6 = 16, so the result is true.
   */
  private boolean Div_4() {
    return ((2 * digit5 + digit6) % 4) == 0;
  }

  private boolean Div_5() {
    return ((digit6 == 0) || (digit6 == 5));
  }

  /**
   * The combined tests (6, 12, 14, 15, 18) each join two coprime divisors, 2 and 3, 3 and 4, 2 and
   * 7, 3 and 5, 2 and 9, which is why both parts holding implies the product divides the number.
   */
  private boolean Div_6() {
    return ((Div_2() && Div_3()));
  }

  /**
   * Weights are 10^5 down to 10^0 modulo 7, written as 5, 4, -1, 2, 3, 1 since 1000 ≡ 6 ≡ -1. For
   * 123456: 5+8-3+8+15+6 = 39 and 39 % 7 = 4, so false. Java's % can return a negative remainder
   * for a negative sum, but comparing with 0 is unaffected, which every test with negative weights
   * relies on.
   */
  private boolean Div_7() {
    return (((5 * digit1 + 4 * digit2 - digit3 + 2 * digit4 + 3 * digit5 + digit6) % 7) == 0);
  }

  /**
   * 1000 is a multiple of 8, so only the last three digits count, weighted 100 ≡ 4 and 10 ≡ 2; for
   * 123456, 16+10+6 = 32, so true, matching 123456 = 8 × 15432.
   */
  private boolean Div_8() {
    return ((4 * digit4 + 2 * digit5 + digit6) % 8 == 0);
  }

  private boolean Div_9() {
    return (((digit1 + digit2 + digit3 + digit4 + digit5 + digit6) % 9) == 0);
  }

  private boolean Div_10() {
    return digit6 == 0;
  }

  /**
   * 10 ≡ -1 mod 11, so the digits alternate in sign; this sum is the negation of the place-value
   * form, which does not change whether it is zero modulo 11.
   */
  private boolean Div_11() {
    return (((digit1 - digit2 + digit3 - digit4 + digit5 - digit6) % 11) == 0);
  }

  private boolean Div_12() {
    return (Div_3() && Div_4());
  }

  /**
   * Same place-value scheme modulo 13: 10^5 down to 10^0 reduce to 4, 3, -1, -4, -3, 1.
   */
  private boolean Div_13() {
    return ((4 * digit1 + 3 * digit2 - digit3 - 4 * digit4 - 3 * digit5 + digit6) % 13) == 0;
  }

  private boolean Div_14() {
    return ((Div_2() && Div_7()));
  }

  private boolean Div_15() {
    return ((Div_5() && Div_3()));
  }

  /**
   * 10^4 and 10^5 are multiples of 16, so the first two digits drop out; 1000 ≡ 8, 100 ≡ 4 and 10
   * ≡ -6 supply the remaining weights.
   */
  private boolean Div_16() {
    return ((8 * digit3 + 4 * digit4 - 6 * digit5 + digit6) % 16) == 0;
  }

  /**
   * The weights 6, 4, -3, -2, -7, 1 are 10^5 down to 10^0 modulo 17.
   */
  private boolean Div_17() {
    return ((6 * digit1 + 4 * digit2 - 3 * digit3 - 2 * digit4 - 7 * digit5 + digit6) % 17) == 0;
  }

  private boolean Div_18() {
    return (Div_2() && Div_9());
  }

  /**
   * The weights 3, 6, -7, 5, -9, 1 are 10^5 down to 10^0 modulo 19.
   */
  private boolean Div_19() {
    return ((3 * digit1 + 6 * digit2 - 7 * digit3 + 5 * digit4 - 9 * digit5 + digit6) % 19) == 0;
  }

  /**
   * The number must end in 00, 20, 40, 60 or 80: a units digit of 0 and an even tens digit.
   */
  private boolean Div_20() {
    return ((digit6 == 0) && (digit5 % 2 == 0));
  }

  /**
   * Each weight is the negated residue of its place value modulo 23, for example 10^5 ≡ 19 ≡ -4,
   * so the sum is the negative of the place-value sum and is zero modulo 23 exactly when the
   * number is divisible.
   */
  private boolean Div_23() {
    return ((4 * digit1 + 5 * digit2 + 12 * digit3 - 8 * digit4 - 10 * digit5 - digit6) % 23) == 0;
  }

  /**
   * Builds a new fixed-size list on every call; its 26 entries are the six digit variables a to f
   * followed by twenty predicates in divisor order 2 to 20, then 23.
   */
  public List getVariables()
  {
    return Arrays.asList(new Variable[]{
      new DoubleVariable(false, "a")
      {
        // Each getValue reads through to the enclosing Number at call time, so no value is cached
        // in the variable; the int digit widens to a double.
        public double getValue()
        {
          return getA();
        }

        public int getVarType()
        {
          // Every digit variable reports type code 9 and every predicate below reports 1; a new
          // entry should use the code of its kind.
          return 9;
        }

        public boolean isAssosiated()
        {
          // Every entry in this list, digit or predicate, answers false here.
          return false;
        }
      },
      new DoubleVariable(false, "b")
      {
        public double getValue()
        {
          return getB();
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
      new DoubleVariable(false, "c")
      {
        public double getValue()
        {
          return getC();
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
      new DoubleVariable(false, "d")
      {
        public double getValue()
        {
          return getD();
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
      new DoubleVariable(false, "e")
      {
        public double getValue()
        {
          return getE();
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
      new DoubleVariable(false, "f")
      {
        public double getValue()
        {
          return getF();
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

      new Predicate(false, "Делимость_на_2")
      {
        // Predicate names end with the divisor their Div_ method tests, and the list has no
        // entries for 21 or 22.
        public boolean getValue()
        {
          return Div_2();
        }

        public int getVarType()
        {
          return 1;
        }

        public boolean isAssosiated()
        {
          return false;
        }
      },
      new Predicate(false, "Делимость_на_3")
      {
        public boolean getValue()
        {
          return Div_3();
        }

        public int getVarType()
        {
          return 1;
        }

        public boolean isAssosiated()
        {
          return false;
        }
      },
      new Predicate(false, "Делимость_на_4")
      {
        public boolean getValue()
        {
          return Div_4();
        }

        public int getVarType()
        {
          return 1;
        }

        public boolean isAssosiated()
        {
          return false;
        }
      },
      new Predicate(false, "Делимость_на_5")
      {
        public boolean getValue()
        {
          return Div_5();
        }

        public int getVarType()
        {
          return 1;
        }

        public boolean isAssosiated()
        {
          return false;
        }
      },
      new Predicate(false, "Делимость_на_6")
      {
        public boolean getValue()
        {
          return Div_6();
        }

        public int getVarType()
        {
          return 1;
        }

        public boolean isAssosiated()
        {
          return false;
        }
      },
      new Predicate(false, "Делимость_на_7")
      {
        public boolean getValue()
        {
          return Div_7();
        }

        public int getVarType()
        {
          return 1;
        }

        public boolean isAssosiated()
        {
          return false;
        }
      },
      new Predicate(false, "Делимость_на_8")
      {
        public boolean getValue()
        {
          return Div_8();
        }

        public int getVarType()
        {
          return 1;
        }

        public boolean isAssosiated()
        {
          return false;
        }
      },
      new Predicate(false, "Делимость_на_9")
      {
        public boolean getValue()
        {
          return Div_9();
        }

        public int getVarType()
        {
          return 1;
        }

        public boolean isAssosiated()
        {
          return false;
        }
      },

      new Predicate(false, "Делимость_на_10")
      {
        public boolean getValue()
        {
          return Div_10();
        }

        public int getVarType()
        {
          return 1;
        }

        public boolean isAssosiated()
        {
          return false;
        }
      },
      new Predicate(false, "Делимость_на_11")
      {
        public boolean getValue()
        {
          return Div_11();
        }

        public int getVarType()
        {
          return 1;
        }

        public boolean isAssosiated()
        {
          return false;
        }
      },
      new Predicate(false, "Делимость_на_12")
      {
        public boolean getValue()
        {
          return Div_12();
        }

        public int getVarType()
        {
          return 1;
        }

        public boolean isAssosiated()
        {
          return false;
        }
      },
      new Predicate(false, "Делимость_на_13")
      {
        public boolean getValue()
        {
          return Div_13();
        }

        public int getVarType()
        {
          return 1;
        }

        public boolean isAssosiated()
        {
          return false;
        }
      },
      new Predicate(false, "Делимость_на_14")
      {
        public boolean getValue()
        {
          return Div_14();
        }

        public int getVarType()
        {
          return 1;
        }

        public boolean isAssosiated()
        {
          return false;
        }
      },

      new Predicate(false, "Делимость_на_15")
      {
        public boolean getValue()
        {
          return Div_15();
        }

        public int getVarType()
        {
          return 1;
        }

        public boolean isAssosiated()
        {
          return false;
        }
      },
      new Predicate(false, "Делимость_на_16")
      {
        public boolean getValue()
        {
          return Div_16();
        }

        public int getVarType()
        {
          return 1;
        }

        public boolean isAssosiated()
        {
          return false;
        }
      },
      new Predicate(false, "Делимость_на_17")
      {
        public boolean getValue()
        {
          return Div_17();
        }

        public int getVarType()
        {
          return 1;
        }

        public boolean isAssosiated()
        {
          return false;
        }
      },
      new Predicate(false, "Делимость_на_18")
      {
        public boolean getValue()
        {
          return Div_18();
        }

        public int getVarType()
        {
          return 1;
        }

        public boolean isAssosiated()
        {
          return false;
        }
      },
      new Predicate(false, "Делимость_на_19")
      {
        public boolean getValue()
        {
          return Div_19();
        }

        public int getVarType()
        {
          return 1;
        }

        public boolean isAssosiated()
        {
          return false;
        }
      },
      new Predicate(false, "Делимость_на_20")
      {
        public boolean getValue()
        {
          return Div_20();
        }

        public int getVarType()
        {
          return 1;
        }

        public boolean isAssosiated()
        {
          return false;
        }
      },
      new Predicate(false, "Делимость_на_23")
      {
        public boolean getValue()
        {
          return Div_23();
        }

        public int getVarType()
        {
          return 1;
        }

        public boolean isAssosiated()
        {
          return false;
        }
      }
    });
  }

  /**
   * Returns the same component instance on each call, so every caller shares it.
   */
  public JComponent getPresentation()
  {
    return presentation;
  }

  public JPanel getDescriptionPanel()
  {
    return panelDesc;
  }

  /**
   * A single space, not an empty string, is returned as the description.
   */
  public String getDescription()
  {
    return " ";
  }
}
