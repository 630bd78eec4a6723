package cyvolor.pokazatelnaya;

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
 * Pattern over the exponential function y = b·a^x + c: its graph and the variables a (the base,
 * positive and not 1), b (the factor) and c (the term added, the level of the asymptote y = c).
 */
public class Pokazat_function extends Pattern
{
  double a;
  double b;
  double c;
  JPanel panelDesc = new JPanel(new BorderLayout());

  /**
   * Axes with unit marks and the graph, 220×180.
   */
  private JComponent presentation = new GraphPanel(x -> b * Math.pow(a, x) + c);

  public Pokazat_function(double a, double b, double c) {
    this.a = a;
    this.b = b;
    this.c = c;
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
   * For example "y = 0,3 · 1,6<sup>x</sup>" or "y = 2<sup>x</sup> − 1".
   */
  public String getDescription()
  {
    return "y = " + new Formula().add(b, " · ", GraphPanel.format(a) + "<sup>x</sup>").add(c, "");
  }
}
