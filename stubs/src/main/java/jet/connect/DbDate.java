// Stand-in for the report engine's runtime: only the members that the formula classes call.
package jet.connect;

import java.time.LocalDate;

/** A date without a time of day. */
public class DbDate extends DbValue
{
    public LocalDate value;

    public void set(LocalDate value)
    {
        this.value = value;
        bNull = false;
    }

    protected void take(DbValue other)
    {
        value = other == null ? null : ( (DbDate) other).value;
    }

    /** yyyy-MM-dd */
    public String toString()
    {
        return String.valueOf(value);
    }
}
