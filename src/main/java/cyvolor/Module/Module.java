package cyvolor.Module;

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
 * Pattern over the function y = a|x| + bx + c. Left of the y-axis its graph is the ray of
 * y = (b − a)x + c, right of it the ray of y = (a + b)x + c, so the graph has a lowest point when
 * a > |b|, a highest one when a < −|b|, rises everywhere when b > |a|, and is a straight line when
 * a = 0. When |a| = |b| one of the rays is horizontal.
 */
public class Module extends Pattern
{
  double a;
  double b;
  double c;
  JPanel panelDesc = new JPanel(new BorderLayout());

  /**
   * The graph on axes with unit marks, 220×180.
   */
  private JComponent presentation = new GraphPanel(x -> getY(x));

  public Module(double a, double b, double c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }

  private double getY(double x) {
    return a * Math.abs(x) + b * x + c;
  }

  /**
   * Builds a new list on every call: the coefficients a, b and c, of type 9, each read from its
   * field when asked.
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
   * The formula with this example's numbers, for example "y = −|x| − 0,5x + 1".
   */
  public String getDescription()
  {
    return "y = " + new Formula().add(a, "|x|").add(b, "x").add(c, "");
  }
}
