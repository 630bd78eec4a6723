package cyvolor.CircleTrigonom;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics2D;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;

import cyvolor.DoubleVariable;
import cyvolor.GraphPanel;
import cyvolor.Pattern;
import cyvolor.Variable;

/**
 * Pattern over two angles α1 and α2 in radians, multiples of π/12 that may lie beyond one turn or
 * be negative. The picture is the unit circle with the point of each angle; the variables are
 * sin1 = sin α1, cos1 = cos α1, sin2 = sin α2 and cos2 = cos α2, since the angles themselves say
 * nothing about the points.
 */
public class CircleTrigonom extends Pattern
{
  double angle1;
  double angle2;
  JPanel panelDesc = new JPanel(new BorderLayout());

  /**
   * Axes with 60 pixels per unit, so that the unit circle passes through the marks of 1, and on
   * it the point of α1 in blue (the larger one) and the point of α2 in crimson, each joined to
   * the origin. The smaller point is drawn last, so that equal points both stay visible.
   */
  private JComponent presentation = new GraphPanel(60)
  {
    protected void paintFigure(Graphics2D g2, int x0, int y0, int unit)
    {
      g2.setColor(Color.BLACK);
      g2.setStroke(new BasicStroke(1));
      g2.drawOval(x0 - unit, y0 - unit, 2 * unit, 2 * unit);
      g2.setStroke(new BasicStroke(2));
      drawPoint(g2, COLORS[0], angle1, 5, x0, y0, unit);
      drawPoint(g2, COLORS[1], angle2, 3, x0, y0, unit);
    }

    private void drawPoint(Graphics2D g2, Color color, double angle, int size, int x0, int y0, int unit)
    {
      g2.setColor(color);
      int px = x0 + (int) Math.round(unit * Math.cos(angle));
      int py = y0 - (int) Math.round(unit * Math.sin(angle));
      g2.drawLine(x0, y0, px, py);
      g2.fillOval(px - size, py - size, 2 * size + 1, 2 * size + 1);
    }
  };

  public CircleTrigonom(double angle1, double angle2) {
    this.angle1 = angle1;
    this.angle2 = angle2;
  }

  /**
   * The angle as a multiple of π in lowest terms, read to the nearest π/12: 14·π/12 gives "7π/6",
   * -π/2 gives "-π/2", 2π gives "2π" and 0 gives "0".
   */
  private static String inPi(double angle) {
    int twelfths = (int) Math.round(angle / (Math.PI / 12));
    if (twelfths == 0) {
      return "0";
    }
    // The largest common divisor of 12 and the count reduces the fraction.
    int divisor = 12;
    while (12 % divisor != 0 || twelfths % divisor != 0) {
      divisor--;
    }
    int numerator = Math.abs(twelfths / divisor);
    int denominator = 12 / divisor;
    return (twelfths < 0 ? "-" : "") + (numerator == 1 ? "" : String.valueOf(numerator)) + "π"
        + (denominator == 1 ? "" : "/" + denominator);
  }

  /**
   * Builds a new list on every call: sin1, cos1, sin2 and cos2, computed from the angles when
   * asked and left unrounded, so that equal values compare equal through the tolerance of the
   * conditions; all of type 9.
   */
  public List getVariables()
  {
    return Arrays.asList(new Variable[]{
      new DoubleVariable(false, "sin1")
      {
        public double getValue()
        {
          return Math.sin(angle1);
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
      new DoubleVariable(false, "cos1")
      {
        public double getValue()
        {
          return Math.cos(angle1);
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
      new DoubleVariable(false, "sin2")
      {
        public double getValue()
        {
          return Math.sin(angle2);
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
      new DoubleVariable(false, "cos2")
      {
        public double getValue()
        {
          return Math.cos(angle2);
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
   * The two angles in multiples of π, each in its point's colour (GraphPanel's first two), e.g.
   * α<sub>1</sub> = 7π/6, α<sub>2</sub> = -π/2.
   */
  public String getDescription()
  {
    return "<font color=" + html(GraphPanel.COLORS[0]) + ">α<sub>1</sub> = " + inPi(angle1) + "</font>, <font color="
        + html(GraphPanel.COLORS[1]) + ">α<sub>2</sub> = " + inPi(angle2) + "</font>";
  }

  /**
   * A colour as HTML writes it, e.g. "#00589d".
   */
  private static String html(Color color) {
    return String.format("#%06x", color.getRGB() & 0xffffff);
  }
}
