package cyvolor;

/**
 * A named variable of a pattern that a pupil's condition can refer to. Pattern classes build
 * anonymous subclasses of DoubleVariable or Predicate that compute the value from the pattern's
 * own data.
 */
public abstract class Variable
{
    /**
     * False for a primary variable, one that describes the example itself (all of Number's are);
     * Context.getPrimaryVariables lists only those.
     */
    private boolean secondary;
    private String name;

    public Variable(boolean secondary, String name)
    {
        this.secondary = secondary;
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    public boolean isSecondary()
    {
        return secondary;
    }

    /**
     * 1 is a property, listed in the "Свойства" window; -100 is an extra condition; any other
     * type becomes a key on the virtual keyboard.
     */
    public abstract int getVarType();

    /**
     * True hides the variable from every key and list, while conditions can still name it.
     */
    public abstract boolean isAssosiated();
}
