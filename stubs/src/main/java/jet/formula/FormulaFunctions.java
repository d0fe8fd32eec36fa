// Stand-in for the report engine's runtime: only the members that the formula classes call.
package jet.formula;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.Month;
import java.time.format.TextStyle;
import java.time.temporal.TemporalAdjusters;
import java.util.Locale;

import jet.connect.DbBigInt;
import jet.connect.DbBit;
import jet.connect.DbChar;
import jet.connect.DbDate;
import jet.connect.DbDouble;
import jet.connect.DbTimestamp;
import jet.connect.DbValue;

/**
 * The built-in functions of the formula language, bound to one formula set. A null argument gives
 * a null result, IsNull and IsNoRecord aside.
 */
public class FormulaFunctions
{
    private final JavaFormula formula;

    public FormulaFunctions(JavaFormula formula)
    {
        this.formula = formula;
    }

    /** Drops the fraction. */
    public DbBigInt ToInt(DbDouble number)
    {
        return bigInt(number.bNull ? null : (long) number.value);
    }

    public DbBit IsNull(DbChar text)
    {
        return bit(text.bNull);
    }

    /** True when the formula set has no current record. */
    public DbBit IsNoRecord()
    {
        return bit(formula.rec == null);
    }

    public DbDate ForEachDay(DbDate date)
    {
        return date(day(date));
    }

    public DbDate ForEachDay(DbTimestamp time)
    {
        return date(day(time));
    }

    /** The Sunday that starts the week of the date. */
    public DbDate ForEachWeek(DbDate date)
    {
        return date(sunday(day(date)));
    }

    public DbDate ForEachWeek(DbTimestamp time)
    {
        return date(sunday(day(time)));
    }

    public DbBigInt Month(DbDate date)
    {
        return month(day(date));
    }

    public DbBigInt Month(DbTimestamp time)
    {
        return month(day(time));
    }

    public DbBigInt Year(DbDate date)
    {
        return year(day(date));
    }

    public DbBigInt Year(DbTimestamp time)
    {
        return year(day(time));
    }

    /** The English name of a month numbered from 1. */
    public DbChar MonthName(DbBigInt month)
    {
        return chars(month.bNull ? null
            : Month.of((int) month.value).getDisplayName(TextStyle.FULL, Locale.ENGLISH));
    }

    /** The first count characters. */
    public DbChar Left(DbChar text, DbBigInt count)
    {
        if (text.bNull || count.bNull) return chars(null);
        return chars(text.value.substring(0, (int) Math.max(0, Math.min(count.value, text.value.length()))));
    }

    /** The number formatted with a java.text.DecimalFormat pattern. */
    public DbChar ToText(DbBigInt number, DbChar pattern)
    {
        if (number.bNull || pattern.bNull) return chars(null);
        return chars(new DecimalFormat(pattern.value, DecimalFormatSymbols.getInstance(Locale.ENGLISH))
            .format(number.value));
    }

    public DbChar Trim(DbChar text)
    {
        return chars(text.bNull ? null : text.value.trim());
    }

    /** 0 when the texts are equal, otherwise -1 or 1 as the first sorts before or after. */
    public DbBigInt StrCmp(DbChar first, DbChar second)
    {
        if (first.bNull || second.bNull) return bigInt(null);
        return bigInt((long) Integer.signum(first.value.compareTo(second.value)));
    }

    /** Midnight of the day. */
    public DbTimestamp ToDateTime(DbDate date)
    {
        DbTimestamp result = new DbTimestamp();
        if (!date.bNull) result.set(date.value.atStartOfDay());
        return result;
    }

    private static LocalDate day(DbValue value)
    {
        if (value.bNull) return null;
        return value instanceof DbTimestamp ? ( (DbTimestamp) value).value.toLocalDate() : ( (DbDate) value).value;
    }

    private static LocalDate sunday(LocalDate day)
    {
        return day == null ? null : day.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY));
    }

    private static DbBigInt month(LocalDate day)
    {
        return bigInt(day == null ? null : (long) day.getMonthValue());
    }

    private static DbBigInt year(LocalDate day)
    {
        return bigInt(day == null ? null : (long) day.getYear());
    }

    private static DbBit bit(boolean truth)
    {
        DbBit result = new DbBit();
        result.set(truth);
        return result;
    }

    static DbDate date(LocalDate day)
    {
        DbDate result = new DbDate();
        if (day != null) result.set(day);
        return result;
    }

    private static DbBigInt bigInt(Long number)
    {
        DbBigInt result = new DbBigInt();
        if (number != null) result.set(number);
        return result;
    }

    static DbChar chars(String text)
    {
        DbChar result = new DbChar();
        if (text != null) result.set(text);
        return result;
    }
}
