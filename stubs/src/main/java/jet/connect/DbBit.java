// Stand-in for the report engine's runtime: only the members that the formula classes call.
package jet.connect;

public class DbBit extends DbValue
{
    public boolean value;

    public void set(boolean value)
    {
        this.value = value;
        bNull = false;
    }

    protected void take(DbValue other)
    {
        value = other != null && ( (DbBit) other).value;
    }

    public String toString()
    {
        return String.valueOf(value);
    }
}
