// Stand-in for the report engine's runtime: only the members that the formula classes call.
package jet.connect;

public class DbChar extends DbValue
{
    public String value;

    public void set(String value)
    {
        this.value = value;
        bNull = false;
    }

    protected void take(DbValue other)
    {
        value = other == null ? null : ( (DbChar) other).value;
    }

    public String toString()
    {
        return String.valueOf(value);
    }
}
