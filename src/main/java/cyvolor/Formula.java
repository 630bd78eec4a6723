package cyvolor;

/**
 * The formula of a function-graph pattern as its description shows it: a sum of terms, each a
 * coefficient before a body, with the numbers as GraphPanel.format writes them. A zero term is
 * left out, a coefficient 1 or −1 before a letter or a modulus is written as no number or a minus
 * alone, and a negative term follows with " − ", so 2x, −1 give "2x − 1" and nothing gives "0".
 */
public class Formula
{
  private StringBuffer text = new StringBuffer();

  /**
   * body "" makes a number term. A body that starts with "/" is a fraction, and its numerator is
   * kept even when it is 1, as in 1/x.
   */
  public Formula add(double coefficient, String body)
  {
    return add(coefficient, "", body);
  }

  /**
   * times stands between a written number and the body, as " · " in "0,3 · 1,6<sup>x</sup>".
   */
  public Formula add(double coefficient, String times, String body)
  {
    String number = GraphPanel.format(Math.abs(coefficient));
    if (number.equals("0")) {
      return this;
    }
    if (coefficient < 0) {
      text.append(text.length() == 0 ? "\u2212" : " \u2212 ");
    } else if (text.length() > 0) {
      text.append(" + ");
    }
    if (!number.equals("1") || body.length() == 0 || body.startsWith("/")) {
      text.append(number);
      if (body.length() > 0) {
        text.append(times);
      }
    }
    text.append(body);
    return this;
  }

  public String toString()
  {
    return text.length() == 0 ? "0" : text.toString();
  }
}
