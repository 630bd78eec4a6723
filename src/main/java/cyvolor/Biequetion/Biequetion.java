package cyvolor.Biequetion;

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
 * Pattern over the biquadratic equation a·x⁴ + b·x² + c = 0. The picture is the graph of
 * y = a·x⁴ + b·x² + c, whose points on the x axis are the equation's roots; the coefficients a, b
 * and c are the variables.
 */
public class Biequetion extends Pattern
{
  double a;
  double b;
  double c;
  JPanel panelDesc = new JPanel(new BorderLayout());

  private JComponent presentation = new GraphPanel(x -> getY(x));

  public Biequetion(double a, double b, double c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }

  private double getY(double x) {
    return a * x * x * x * x + b * x * x + c;
  }

  /**
   * Builds a new list on every call: a, b and c, each read from its field when asked, of type 9.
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
   * The equation with this example's numbers, e.g. "x<sup>4</sup> - 2x<sup>2</sup> + 1 = 0".
   */
  public String getDescription()
  {
    return new Formula().add(a, "x<sup>4</sup>").add(b, "x<sup>2</sup>").add(c, "") + " = 0";
  }
}
