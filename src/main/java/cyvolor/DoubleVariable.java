package cyvolor;

/**
 * A numeric variable; conditions read it as a Double.
 */
public abstract class DoubleVariable extends Variable
{
    public DoubleVariable(boolean secondary, String name)
    {
        super(secondary, name);
    }

    public abstract double getValue();
}
