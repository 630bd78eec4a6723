package cyvolor;

/**
 * A property of the example; conditions read it as a Boolean.
 */
public abstract class Predicate extends Variable
{
    public Predicate(boolean secondary, String name)
    {
        super(secondary, name);
    }

    public abstract boolean getValue();
}
