// Stand-in for the report engine's runtime: only the members that the formula classes call.
package jet.connect;

public class DbBigInt extends DbValue
{
    public long value;

    public void set(long value)
    {
        this.value = value;
        bNull = false;
    }

    protected void take(DbValue other)
    {
        value = other == null ? 0L : ( (DbBigInt) other).value;
    }

    public String toString()
    {
        return String.valueOf(value);
    }
}
