// Stand-in for the report engine's runtime: only the members that the formula classes call.
package jet.connect;

public class DbDouble extends DbValue
{
    public double value;

    public void set(double value)
    {
        this.value = value;
        bNull = false;
    }

    protected void take(DbValue other)
    {
        value = other == null ? 0.0 : ( (DbDouble) other).value;
    }

    public String toString()
    {
        return String.valueOf(value);
    }
}
