package cyvolor.linear;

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
 * Pattern over the linear function y = kx + b: its graph, a straight line, and the variables k
 * (the slope) and b (where the line crosses the y axis).
 */
public class Linear extends Pattern
{
  double k;
  double b;
  JPanel panelDesc = new JPanel(new BorderLayout());

  /**
   * Axes with unit marks and the line, 220×180.
   */
  private JComponent presentation = new GraphPanel(x -> k * x + b);

  public Linear(double k, double b) {
    this.k = k;
    this.b = b;
  }

  /**
   * Builds a new list on every call: k, then b, both keys of type 9.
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
   * For example "y = −0,41x − 2", "y = x", "y = 3".
   */
  public String getDescription()
  {
    return "y = " + new Formula().add(k, "x").add(b, "");
  }
}
