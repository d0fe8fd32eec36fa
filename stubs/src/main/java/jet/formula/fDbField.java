// Stand-in for the report engine's runtime: only the members that the formula classes call.
package jet.formula;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Map;

import jet.connect.DbBigInt;
import jet.connect.DbBit;
import jet.connect.DbChar;
import jet.connect.DbDate;
import jet.connect.DbDouble;
import jet.connect.DbTimestamp;
import jet.connect.DbValue;

/**
 * A column of the current record, read as a value of a type code: 1 DbBigInt, 2 DbDouble, 4 DbBit,
 * 5 DbChar, 6 DbDate, 8 DbTimestamp.
 */
public class fDbField
{
    private final String column;
    private final int type;

    public fDbField(String column, int type)
    {
        this.column = column;
        this.type = type;
    }

    /** The source and the owner are not needed to read a column here. */
    public fDbField(String column, Object source, int type, JavaFormula owner)
    {
        this(column, type);
    }

    /** A null value of a type code. */
    static DbValue newValue(int type)
    {
        switch (type)
        {
        case 1:
            return new DbBigInt();
        case 2:
            return new DbDouble();
        case 4:
            return new DbBit();
        case 5:
            return new DbChar();
        case 6:
            return new DbDate();
        case 8:
            return new DbTimestamp();
        default:
            throw new IllegalArgumentException("unknown type code " + type);
        }
    }

    /**
     * The column's value in the record: null when there is no record, no such column or an empty
     * cell. Dates are read as yyyy-MM-dd, a timestamp as yyyy-MM-dd HH:mm:ss or a bare date at
     * midnight.
     */
    public DbValue getDBField(Map<String, String> rec)
    {
        DbValue result = newValue(type);
        String text = rec == null ? null : rec.get(column);
        if (text == null || text.isEmpty()) return result;
        if (result instanceof DbBigInt) ( (DbBigInt) result).set(Long.parseLong(text));
        else if (result instanceof DbDouble) ( (DbDouble) result).set(Double.parseDouble(text));
        else if (result instanceof DbBit) ( (DbBit) result).set(Boolean.parseBoolean(text));
        else if (result instanceof DbChar) ( (DbChar) result).set(text);
        else if (result instanceof DbDate) ( (DbDate) result).set(LocalDate.parse(text.substring(0, 10)));
        else ( (DbTimestamp) result).set(text.length() > 10
            ? LocalDateTime.parse(text, DbTimestamp.FORMAT) : LocalDate.parse(text).atStartOfDay());
        return result;
    }
}
