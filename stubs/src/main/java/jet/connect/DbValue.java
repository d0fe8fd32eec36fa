// Stand-in for the report engine's runtime: only the members that the formula classes call.
package jet.connect;

/**
 * A typed database value that may be null. A new value is null until it is set.
 */
public abstract class DbValue
{
    public boolean bNull = true;

    /** Copies value and null flag from a value of the same kind. */
    public void set(DbValue other)
    {
        bNull = other.bNull;
        take(bNull ? null : other);
    }

    /** As set, but a null reference (a missing parameter or column) makes this value null. */
    public void setfoo(DbValue other)
    {
        if (other == null)
        {
            bNull = true;
            take(null);
        }
        else set(other);
    }

    /**
     * Takes the value of another of the same kind, or the type's default when given null, so
     * that nothing from an earlier record stays behind a null value.
     */
    protected abstract void take(DbValue other);
}
