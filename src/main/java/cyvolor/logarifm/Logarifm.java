package cyvolor.logarifm;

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
 * Pattern over the logarithmic function y = b·log_a x + c: its graph and the variables a (the
 * base, positive and not 1), b (the factor) and c (the term added). Since log_(1/a) x = −log_a x,
 * (a, b, c) and (1/a, −b, c) give the same function.
 */
public class Logarifm extends Pattern
{
  double a;
  double b;
  double c;
  JPanel panelDesc = new JPanel(new BorderLayout());

  /**
   * Axes with unit marks and the graph, 220×180. For x ≤ 0 the logarithm is not defined (NaN, or
   * an infinity at 0), so the graph lies right of the y axis.
   */
  private JComponent presentation = new GraphPanel(x -> b * log(x) + c);

  public Logarifm(double a, double b, double c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }

  /**
   * The logarithm of x to the base a.
   */
  private double log(double x) {
    return Math.log(x) / Math.log(a);
  }

  /**
   * Builds a new list on every call: a, b, c, all keys of type 9.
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
   * For example "y = 2,2 · log<sub>1,8</sub>x + 2" or "y = −log<sub>2</sub>x".
   */
  public String getDescription()
  {
    return "y = " + new Formula().add(b, " · ", "log<sub>" + GraphPanel.format(a) + "</sub>x").add(c, "");
  }
}
