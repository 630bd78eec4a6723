package cyvolor;

/**
 * The formula of a graph pattern whose function is a factor times a term plus a constant, written
 * plainly with the numbers as GraphPanel.format gives them: a factor 1 or -1 and a zero constant
 * are left out, a zero factor leaves out the term, so "y = 2x − 1", "y = −x", "y = 3", "y = 0".
 */
public class GraphFormula
{
  /**
   * times stands between a written factor and the term, for example "" for "2x" and " · " for
   * "0,5 · 2<sup>x</sup>".
   */
  public static String of(double factor, String times, String term, double constant)
  {
    String text = "";
    String number = GraphPanel.format(Math.abs(factor));
    if (!number.equals("0")) {
      text = (factor < 0 ? "−" : "") + (number.equals("1") ? "" : number + times) + term;
    }
    String free = GraphPanel.format(Math.abs(constant));
    if (text.isEmpty()) {
      text = (constant < 0 && !free.equals("0") ? "−" : "") + free;
    } else if (!free.equals("0")) {
      text = text + (constant < 0 ? " − " : " + ") + free;
    }
    return "y = " + text;
  }
}
