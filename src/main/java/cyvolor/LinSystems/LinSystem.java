package cyvolor.LinSystems;

import java.awt.BorderLayout;
import java.util.Arrays;
import java.util.List;
import java.util.function.DoubleUnaryOperator;

import javax.swing.JComponent;
import javax.swing.JPanel;

import cyvolor.DoubleVariable;
import cyvolor.Formula;
import cyvolor.GraphPanel;
import cyvolor.Pattern;
import cyvolor.Variable;

/**
 * Pattern over a system of two linear equations a1·x + b1·y = c1, a2·x + b2·y = c2, given in the
 * order a1, b1, c1, a2, b2, c2. The picture shows the two lines on the same axes, the first in
 * blue and the second in crimson; the six coefficients are the variables.
 */
public class LinSystem extends Pattern
{
  double a1;
  double b1;
  double c1;
  double a2;
  double b2;
  double c2;
  JPanel panelDesc = new JPanel(new BorderLayout());

  private JComponent presentation;

  public LinSystem(double a1, double b1, double c1, double a2, double b2, double c2) {
    this.a1 = a1;
    this.b1 = b1;
    this.c1 = c1;
    this.a2 = a2;
    this.b2 = b2;
    this.c2 = c2;
    presentation = new GraphPanel(line(a1, b1, c1), line(a2, b2, c2));
  }

  /**
   * The line a·x + b·y = c: the function y = (c - a·x) / b, or the vertical line x = c / a when b
   * is 0. a and b are not both 0 in the applet's set.
   */
  private static DoubleUnaryOperator line(double a, double b, double c) {
    if (b == 0) {
      return new GraphPanel.VerticalLine(c / a);
    }
    return x -> (c - a * x) / b;
  }

  private static String equation(double a, double b, double c) {
    return new Formula().add(a, "x").add(b, "y") + " = " + new Formula().add(c, "");
  }

  /**
   * Builds a new list on every call: a1, b1, c1, a2, b2, c2, each read from its field when asked,
   * of type 9.
   */
  public List getVariables()
  {
    return Arrays.asList(new Variable[]{
      new DoubleVariable(false, "a1")
      {
        public double getValue()
        {
          return a1;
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
      new DoubleVariable(false, "b1")
      {
        public double getValue()
        {
          return b1;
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
      new DoubleVariable(false, "c1")
      {
        public double getValue()
        {
          return c1;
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
      new DoubleVariable(false, "a2")
      {
        public double getValue()
        {
          return a2;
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
      new DoubleVariable(false, "b2")
      {
        public double getValue()
        {
          return b2;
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
      new DoubleVariable(false, "c2")
      {
        public double getValue()
        {
          return c2;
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
   * The system with this example's numbers, one equation a line, e.g. "x + 2y = 1<br>&nbsp;&nbsp;
   * 2x + 4y = 2"; the second line is indented as PatternWrapper indents the first one above a
   * picture.
   */
  public String getDescription()
  {
    return equation(a1, b1, c1) + "<br>&nbsp;&nbsp; " + equation(a2, b2, c2);
  }
}
