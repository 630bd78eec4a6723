package cyvolor.Module_gr;

import java.awt.BorderLayout;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;

import cyvolor.DoubleVariable;
import cyvolor.Formula;
import cyvolor.GraphPanel;
import cyvolor.Pattern;
import cyvolor.Variable;

/**
 * Pattern over the function y = a|x + c| + b|x + d|, a sum of two moduli with corners at x = −c
 * and x = −d. For a > 0 and b > 0 the graph bends upwards at both corners (with a flat bottom
 * between them when a = b), for a < 0 and b < 0 downwards. It has a lowest point when a + b > 0, a
 * highest one when a + b < 0; when a + b = 0 it is horizontal left and right of both corners, and
 * when also c = d it is the line y = 0.
 */
public class Module_gr extends Pattern
{
  double a;
  double b;
  double c;
  double d;
  JPanel panelDesc = new JPanel(new BorderLayout());

  /**
   * The graph on axes with unit marks, 220×180.
   */
  private JComponent presentation = new GraphPanel(x -> getY(x));

  public Module_gr(double a, double b, double c, double d) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }

  private double getY(double x) {
    return a * Math.abs(x + c) + b * Math.abs(x + d);
  }

  /**
   * The modulus |x + shift| as the formula writes it, |x| for a zero shift.
   */
  private String modulus(double shift) {
    return "|" + new Formula().add(1, "x").add(shift, "") + "|";
  }

  /**
   * Builds a new list on every call: the coefficients a and b and the shifts c and d, of type 9,
   * each read from its field when asked.
   */
  public List getVariables()
  {
    return Arrays.asList(new Variable[]{
      new DoubleVariable(false, "a")
      {
        public double getValue()
        {
          return a;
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
      new DoubleVariable(false, "b")
      {
        public double getValue()
        {
          return b;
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
          return c;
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
          return d;
        }

        public int getVarType()
        {
          return 9;
        }

        public boolean isAssosiated()
        {
          return false;
        }
      }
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
   * The formula with this example's numbers, for example "y = |x − 2,2| + 0,2|x|".
   */
  public String getDescription()
  {
    return "y = " + new Formula().add(a, modulus(c)).add(b, modulus(d));
  }
}
