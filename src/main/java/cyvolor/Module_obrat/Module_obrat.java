package cyvolor.Module_obrat;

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
 * Pattern over the function y = |k/(x + a) + b|: the hyperbola of the inverse proportionality
 * y = k/x moved so that its asymptotes are x = −a and y = b, with the part below the x-axis turned
 * up. Since −k gives the graph of k with −b, the applet's k are all positive. For b ≠ 0 the graph
 * touches the x-axis at x = −a − k/b; for b = 0 it does not, and is symmetric about x = −a. It
 * passes through the origin when k + ab = 0.
 */
public class Module_obrat extends Pattern
{
  double k;
  double a;
  double b;
  JPanel panelDesc = new JPanel(new BorderLayout());

  /**
   * The graph on axes with unit marks, 220×180. At x = −a the value is infinite, above the picture.
   */
  private JComponent presentation = new GraphPanel(x -> getY(x));

  public Module_obrat(double k, double a, double b) {
    this.k = k;
    this.a = a;
    this.b = b;
  }

  private double getY(double x) {
    return Math.abs(k / (x + a) + b);
  }

  /**
   * Builds a new list on every call: the coefficient k and the shifts a and b, of type 9, each
   * read from its field when asked.
   */
  public List getVariables()
  {
    return Arrays.asList(new Variable[]{
      new DoubleVariable(false, "k")
      {
        public double getValue()
        {
          return k;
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
   * The formula with this example's numbers, for example "y = |0,8/(x − 1,2) + 0,3|", or
   * "y = |2/x − 1|" when a = 0.
   */
  public String getDescription()
  {
    String denominator = new Formula().add(1, "x").add(a, "").toString();
    if (!denominator.equals("x")) {
      denominator = "(" + denominator + ")";
    }
    return "y = |" + new Formula().add(k, "/" + denominator).add(b, "") + "|";
  }
}
