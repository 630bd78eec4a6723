package cyvolor;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.function.DoubleUnaryOperator;

import javax.swing.JComponent;

/**
 * The picture of the function-graph patterns: coordinate axes with unit marks and the graphs of
 * one or more functions y = f(x), the first in blue and the next ones in other colours. A point
 * where a function is not defined (NaN) breaks its curve, and so does a jump across the whole
 * picture, such as at the asymptote of 1/x. A VerticalLine among the functions is drawn as the line
 * x = const in its place's colour. A subclass draws a figure that is no graph, such as a circle,
 * in paintFigure.
 */
public class GraphPanel extends JComponent
{
  public static final Color[] COLORS = {
    new Color(0, 88, 157), new Color(179, 58, 128), new Color(0, 120, 116)
  };

  private int width = 220;
  private int height = 180;

  /**
   * Pixels per unit on both axes.
   */
  private int unit;

  private DoubleUnaryOperator[] functions;

  public GraphPanel(DoubleUnaryOperator... functions)
  {
    this(20, functions);
  }

  /**
   * With unit pixels per unit instead of 20.
   */
  public GraphPanel(int unit, DoubleUnaryOperator... functions)
  {
    this.unit = unit;
    this.functions = functions;
  }

  /**
   * A number as the formulas show it: at most two decimals, a decimal comma, no trailing zeros,
   * so 2.0 gives "2", -0.5 gives "-0,5" and 1.257 gives "1,26".
   */
  public static String format(double value)
  {
    // Rounded first, so that -0.001 gives "0" and not "-0".
    double rounded = Math.round(value * 100) / 100.0 + 0.0;
    return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(new Locale("ru"))).format(rounded);
  }

  /**
   * The line x = const, which is no function y = f(x): passed among the functions, it is drawn
   * as a vertical line; as a function it is defined nowhere.
   */
  public static class VerticalLine implements DoubleUnaryOperator
  {
    private double x;

    public VerticalLine(double x)
    {
      this.x = x;
    }

    public double applyAsDouble(double x)
    {
      return Double.NaN;
    }
  }

  public Dimension getPreferredSize()
  {
    return new Dimension(width, height);
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    // A copy, so that the clip and the stroke set below do not reach the border painted next.
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g2.setColor(Color.WHITE);
    g2.fillRect(0, 0, getWidth(), getHeight());

    // The origin is the centre of the area inside the border that CyvoLorTask sets after a check.
    Insets insets = getInsets();
    int left = insets.left;
    int right = getWidth() - insets.right;
    int top = insets.top;
    int bottom = getHeight() - insets.bottom;
    int x0 = (left + right) / 2;
    int y0 = (top + bottom) / 2;

    g2.setColor(Color.GRAY);
    g2.drawLine(left, y0, right, y0);
    g2.drawLine(x0, top, x0, bottom);
    g2.drawLine(right - 6, y0 - 3, right - 1, y0);
    g2.drawLine(right - 6, y0 + 3, right - 1, y0);
    g2.drawLine(x0 - 3, top + 6, x0, top + 1);
    g2.drawLine(x0 + 3, top + 6, x0, top + 1);
    for (int x = x0 + unit; x < right - 6; x += unit) {
      g2.drawLine(x, y0 - 2, x, y0 + 2);
    }
    for (int x = x0 - unit; x > left; x -= unit) {
      g2.drawLine(x, y0 - 2, x, y0 + 2);
    }
    for (int y = y0 - unit; y > top + 6; y -= unit) {
      g2.drawLine(x0 - 2, y, x0 + 2, y);
    }
    for (int y = y0 + unit; y < bottom; y += unit) {
      g2.drawLine(x0 - 2, y, x0 + 2, y);
    }
    g2.drawString("0", x0 - 9, y0 + 13);
    g2.drawString("1", x0 + unit - 3, y0 + 13);
    g2.drawString("1", x0 - 10, y0 - unit + 5);
    g2.drawString("x", right - 9, y0 - 5);
    g2.drawString("y", x0 + 6, top + 11);

    g2.setStroke(new BasicStroke(2));
    g2.setClip(left, top, right - left, bottom - top);
    for (int i = 0; i < functions.length; i++) {
      g2.setColor(COLORS[i % COLORS.length]);
      if (functions[i] instanceof VerticalLine) {
        double px = x0 + ((VerticalLine) functions[i]).x * unit;
        int column = (int) Math.round(Math.max(left - width, Math.min(right + width, px)));
        g2.drawLine(column, top, column, bottom);
        continue;
      }
      double previous = Double.NaN;
      for (int px = left; px <= right; px++) {
        double y = functions[i].applyAsDouble((px - x0) / (double) unit);
        // Pixel rows, kept within a band around the picture so that huge values stay integers.
        double py = Math.max(top - height, Math.min(bottom + height, y0 - y * unit));
        boolean jump = (previous < top && py > bottom) || (previous > bottom && py < top);
        if (!Double.isNaN(previous) && !Double.isNaN(y) && !jump) {
          g2.drawLine(px - 1, (int) Math.round(previous), px, (int) Math.round(py));
        }
        previous = Double.isNaN(y) ? Double.NaN : py;
      }
    }
    paintFigure(g2, x0, y0, unit);
    g2.dispose();
  }

  /**
   * Draws over the axes and the graphs, with their stroke and clip; (x0, y0) is the origin in
   * pixels. Nothing here; a subclass draws its figure.
   */
  protected void paintFigure(Graphics2D g2, int x0, int y0, int unit)
  {
  }
}
