package cyvolor.tetragon;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;

import cyvolor.Pattern;
import cyvolor.Predicate;
import cyvolor.Variable;

/**
 * Pattern over a quadrilateral ABCD given by its four vertices in order, in screen pixels (y
 * downwards). Every property is computed exactly in integer arithmetic from the side vectors
 * AB, BC, CD, DA and the diagonals AC, BD:
 * <ul>
 * <li>two sides are parallel when the cross product of their vectors is 0, perpendicular when
 * the dot product is 0, equal when the squared lengths are equal;</li>
 * <li>convex: the four turns at the vertices (cross products of consecutive sides) are all of
 * one sign and none is 0. A quadrilateral with a reflex angle, a self-intersecting one (whose
 * turns change sign twice) or one with three vertices on a line is not convex.</li>
 * </ul>
 * The kinds are defined from these, as a school book does: a parallelogram has both pairs of
 * opposite sides parallel; a rectangle is a parallelogram with all angles right; a rhombus is a
 * parallelogram with all sides equal; a square is both a rectangle and a rhombus; a trapezoid is
 * a convex quadrilateral with exactly one pair of parallel sides (so a parallelogram is not a
 * trapezoid). The kinds are associated: conditions and the task may name them, no key or list
 * offers them.
 */
public class Tetragon extends Pattern
{
  int[] x;
  int[] y;
  String label;
  JPanel panelDesc = new JPanel(new BorderLayout());

  /**
   * Fixed preferred size of 220×140; the vertices, which lie in a box of about 120×120, are
   * shifted by (50, 10).
   */
  private JComponent presentation = new JComponent()
  {
    int width = 220;
    int height = 140;

    public Dimension getPreferredSize() {
      return new Dimension(width, height);
    }

    protected void paintComponent(Graphics g)
    {
      super.paintComponent(g);
      g.setColor(Color.WHITE);
      g.fillRect(0, 0, getWidth(), getHeight());
      // A copy, so the shift and the stroke do not reach the border painted after this.
      Graphics2D g2 = (Graphics2D) g.create();
      g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      g2.translate(50, 10);
      g2.setColor(new Color(219, 226, 236));
      g2.fillPolygon(x, y, 4);
      g2.setColor(Color.BLACK);
      g2.setStroke(new BasicStroke(2));
      g2.drawPolygon(x, y, 4);
      g2.dispose();
    }
  };

  public Tetragon(int x1, int y1, int x2, int y2, int x3, int y3, int x4, int y4, String label) {
    x = new int[] {x1, x2, x3, x4};
    y = new int[] {y1, y2, y3, y4};
    this.label = label;
  }

  /**
   * The vector from vertex i to vertex i + 1 (after D comes A): side 0 is AB, 1 is BC, 2 is CD,
   * 3 is DA.
   */
  private int sideX(int i) { return x[(i + 1) % 4] - x[i % 4]; }
  private int sideY(int i) { return y[(i + 1) % 4] - y[i % 4]; }

  private int squaredSide(int i) {
    return sideX(i) * sideX(i) + sideY(i) * sideY(i);
  }

  /**
   * The cross product of sides i and j: 0 when they are parallel.
   */
  private int cross(int i, int j) {
    return sideX(i) * sideY(j) - sideY(i) * sideX(j);
  }

  private int dot(int i, int j) {
    return sideX(i) * sideX(j) + sideY(i) * sideY(j);
  }

  private boolean AllSidesEqual() {
    return squaredSide(0) == squaredSide(1) && squaredSide(1) == squaredSide(2)
      && squaredSide(2) == squaredSide(3);
  }

  private boolean AllAnglesRight() {
    return dot(0, 1) == 0 && dot(1, 2) == 0 && dot(2, 3) == 0 && dot(3, 0) == 0;
  }

  /**
   * AB ∥ CD and BC ∥ DA.
   */
  private boolean TwoPairsParallel() {
    return cross(0, 2) == 0 && cross(1, 3) == 0;
  }

  private boolean OnePairParallel() {
    return (cross(0, 2) == 0) != (cross(1, 3) == 0);
  }

  /**
   * AC = AB + BC and BD = BC + CD.
   */
  private int diagonalX(int i) { return sideX(i) + sideX(i + 1); }
  private int diagonalY(int i) { return sideY(i) + sideY(i + 1); }

  private boolean DiagonalsEqual() {
    return diagonalX(0) * diagonalX(0) + diagonalY(0) * diagonalY(0)
      == diagonalX(1) * diagonalX(1) + diagonalY(1) * diagonalY(1);
  }

  private boolean DiagonalsPerpendicular() {
    return diagonalX(0) * diagonalX(1) + diagonalY(0) * diagonalY(1) == 0;
  }

  /**
   * Example: the bow tie (20,20) (100,100) (100,20) (20,100) turns by 6400, -6400, 6400, -6400,
   * so it is not convex.
   */
  private boolean Convex() {
    int positive = 0;
    int negative = 0;
    for (int i = 0; i < 4; i++) {
      if (cross(i, i + 1) > 0) positive++;
      if (cross(i, i + 1) < 0) negative++;
    }
    return positive == 4 || negative == 4;
  }

  private boolean Rectangle() {
    return TwoPairsParallel() && AllAnglesRight();
  }

  private boolean Rhombus() {
    return TwoPairsParallel() && AllSidesEqual();
  }

  private boolean Square() {
    return Rectangle() && Rhombus();
  }

  private boolean Trapezoid() {
    return Convex() && OnePairParallel();
  }

  /**
   * Builds a new list on every call: the seven properties (type 1) first, then the five kinds,
   * type 1 too but associated. Each getValue computes from the vertices.
   */
  public List getVariables()
  {
    return Arrays.asList(new Variable[]{
      new Predicate(false, "Все_стороны_равны")
      {
        public boolean getValue()
        {
          return AllSidesEqual();
        }

        public int getVarType()
        {
          return 1;
        }

        public boolean isAssosiated()
        {
          return false;
        }
      },
      new Predicate(false, "Все_углы_прямые")
      {
        public boolean getValue()
        {
          return AllAnglesRight();
        }

        public int getVarType()
        {
          return 1;
        }

        public boolean isAssosiated()
        {
          return false;
        }
      },
      new Predicate(false, "Две_пары_параллельных_сторон")
      {
        public boolean getValue()
        {
          return TwoPairsParallel();
        }

        public int getVarType()
        {
          return 1;
        }

        public boolean isAssosiated()
        {
          return false;
        }
      },
      new Predicate(false, "Одна_пара_параллельных_сторон")
      {
        public boolean getValue()
        {
          return OnePairParallel();
        }

        public int getVarType()
        {
          return 1;
        }

        public boolean isAssosiated()
        {
          return false;
        }
      },
      new Predicate(false, "Диагонали_равны")
      {
        public boolean getValue()
        {
          return DiagonalsEqual();
        }

        public int getVarType()
        {
          return 1;
        }

        public boolean isAssosiated()
        {
          return false;
        }
      },
      new Predicate(false, "Диагонали_перпендикулярны")
      {
        public boolean getValue()
        {
          return DiagonalsPerpendicular();
        }

        public int getVarType()
        {
          return 1;
        }

        public boolean isAssosiated()
        {
          return false;
        }
      },
      new Predicate(false, "Выпуклый")
      {
        public boolean getValue()
        {
          return Convex();
        }

        public int getVarType()
        {
          return 1;
        }

        public boolean isAssosiated()
        {
          return false;
        }
      },

      new Predicate(false, "Квадрат")
      {
        public boolean getValue()
        {
          return Square();
        }

        public int getVarType()
        {
          return 1;
        }

        public boolean isAssosiated()
        {
          return true;
        }
      },
      new Predicate(false, "Прямоугольник")
      {
        public boolean getValue()
        {
          return Rectangle();
        }

        public int getVarType()
        {
          return 1;
        }

        public boolean isAssosiated()
        {
          return true;
        }
      },
      new Predicate(false, "Ромб")
      {
        public boolean getValue()
        {
          return Rhombus();
        }

        public int getVarType()
        {
          return 1;
        }

        public boolean isAssosiated()
        {
          return true;
        }
      },
      new Predicate(false, "Параллелограмм")
      {
        public boolean getValue()
        {
          return TwoPairsParallel();
        }

        public int getVarType()
        {
          return 1;
        }

        public boolean isAssosiated()
        {
          return true;
        }
      },
      new Predicate(false, "Трапеция")
      {
        public boolean getValue()
        {
          return Trapezoid();
        }

        public int getVarType()
        {
          return 1;
        }

        public boolean isAssosiated()
        {
          return true;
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

  public String getDescription()
  {
    return label;
  }
}
