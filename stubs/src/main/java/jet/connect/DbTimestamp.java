// Stand-in for the report engine's runtime: only the members that the formula classes call.
package jet.connect;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/** A date with a time of day. */
public class DbTimestamp extends DbValue
{
    /** The form a timestamp is read and written in. */
    public static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public LocalDateTime value;

    public void set(LocalDateTime value)
    {
        this.value = value;
        bNull = false;
    }

    protected void take(DbValue other)
    {
        value = other == null ? null : ( (DbTimestamp) other).value;
    }

    public String toString()
    {
        return value == null ? "null" : FORMAT.format(value);
    }
}
