/*
 * Evaluates the formulas of a prepack catalog report. Each public method computes one named value
 * from one of four sources: the current record `rec`, the report parameters in `params`, the page
 * number, or a global flag in scope 1. It returns that value as a `DbValue`. The constructor
 * builds a pool of scratch values in `tmp`, grouped by type, and registers the record fields, the
 * formula names and the global flag. `schedule` maps an integer index to one method and is
 * synchronized, so calls on one instance never interleave. Each result is a shared `tmp` slot
 * returned by reference, so the next formula that writes to that slot overwrites it.
 */
package jet.formula.javaformula;

import jet.connect.DbBigInt;
import jet.connect.DbBit;
import jet.connect.DbChar;
import jet.connect.DbDate;
import jet.connect.DbDouble;
import jet.connect.DbValue;
import jet.formula.ExecutableJavaFormula;
import jet.formula.fDbField;

public class C__WORK_CMS_Adaption_SourceCode_cms_oob_common_prepack_catalog_resources_PrePackCatalog_cat_formula333334064
    extends ExecutableJavaFormula
{
    /**
     * Returns the two colour strings in turn, switching on each call, using the Bit global
     * `__g__COLOR_TABLE_D` held in scope 1. On the first call the flag is true, so the result is
     * "0xDFE7F7" and the flag becomes false. The second call takes the else branch, returns
     * "0xffffff" and sets the flag back to true, and so on. A null flag also lands in the else
     * branch.
     */
    public DbValue COLOR_TABLE()
    {
        DbChar dc = new DbChar();
        // The flag is seeded to true only once per scope; after that `setGlobalVarInitiated` keeps
        // later calls from resetting it, which is what lets it keep switching from call to call.
        if (!getScope(1).isGlobalVarInitiated("__g__COLOR_TABLE_D"))
        {
            ( (DbBit) getScope(1).getGlobalVariable("__g__COLOR_TABLE_D")).
                set(true);
            getScope(1).setGlobalVarInitiated("__g__COLOR_TABLE_D", true);
        }
        // This empty value is always replaced by one of the two branches below before `dc` is
        // copied anywhere.
        dc.set(transfer(""));
        // The flag is copied into `tmp[4][0]` before it is flipped, so the branch test reads the
        // value from before this call.
        if (!( (DbBit) getScope(1).getGlobalVariable("__g__COLOR_TABLE_D")).
            bNull)
            ( (DbBit) tmp[4][0]).set( ( (DbBit)
                                       getScope(1).getGlobalVariable(
                "__g__COLOR_TABLE_D")).value);
        else ( (DbBit) tmp[4][0]).bNull = true;
        // A null flag counts as false here and so selects the second colour.
        if (!( (DbBit) tmp[4][0]).bNull && ( (DbBit) tmp[4][0]).value)
        {
            ( (DbBit) getScope(1).getGlobalVariable("__g__COLOR_TABLE_D")).set(
                false);
            dc.set(transfer("0xDFE7F7"));
            tmp[5][0].set(dc);
        }
        else
        {
            ( (DbBit) getScope(1).getGlobalVariable("__g__COLOR_TABLE_D")).set(
                true);
            dc.set(transfer("0xffffff"));
            tmp[5][0].set(dc);
        }
        // The result is the shared `tmp[5][0]` object, which other formulas also write to, not
        // `dc`.
        return (DbChar) tmp[5][0];
    }

    /**
     * Copies the `FROM_DATE` report parameter into the shared date slot `tmp[6][0]` through
     * `setfoo`. `FML_TODATE` uses the same slot, so a later call to it replaces this result.
     */
    public DbValue FML_FROMDATE()
    {
        tmp[6][0].setfoo( (DbValue) params.get("FROM_DATE"));
        return (DbDate) tmp[6][0];
    }

    /**
     * Same as `FML_FROMDATE` but reads the `TO_DATE` parameter into the same slot `tmp[6][0]`.
     */
    public DbValue FML_TODATE()
    {
        tmp[6][0].setfoo( (DbValue) params.get("TO_DATE"));
        return (DbDate) tmp[6][0];
    }

    /**
     * Builds "Page: " + page number + " of "; for page 3 the text is "Page: 3 of ". A null page
     * number gives a null result instead of text.
     */
    public DbValue PAGENOWTIHTOTALPAGES()
    {
        if (!__sys__PAGENUMBER().bNull)
            ( (DbChar) tmp[5][0]).set(new StringBuffer().append(transfer(
                "Page: ")).append(__sys__PAGENUMBER().value).append(transfer(
                " of ")).toString());
        else ( (DbChar) tmp[5][0]).bNull = true;
        return (DbChar) tmp[5][0];
    }

    /**
     * Returns the literal text "NULL" in the shared char slot `tmp[5][0]`; it is not a null value.
     */
    public DbValue NULL()
    {
        ( (DbChar) tmp[5][0]).set(transfer(
            "NULL"));
        return (DbChar) tmp[5][0];
    }

    /**
     * Reads the BigInt field `SMRY_TITLE_CNT` from the current record, widens it to a double and
     * converts it back with `ToInt` into `tmp[1][1]`. A count of 42 becomes 42.0 and then 42. The
     * null flag of `tmp[1][0]` is not checked before its value is read.
     */
    public DbValue FML_PROVIDER_TITLE_COUNT()
    {
        tmp[1][0].setfoo(smryTitleCntField.getDBField(rec));
        ( (DbDouble) tmp[2][0]).set( ( (DbBigInt) tmp[1][0]).value);
        tmp[1][1].set(formulafunctions.ToInt( (DbDouble) tmp[2][0]));
        return (DbBigInt) tmp[1][1];
    }

    /**
     * Joins name and id as "Provider : <name> (<id>)"; for name X and id 17 the result is
     * "Provider : X (17)". The result is null if either field is null.
     */
    public DbValue FML_PROVIDERNAMEID()
    {
        tmp[5][0].setfoo(vdwPrepackReportsProviderNameField.getDBField(rec));
        tmp[5][1].setfoo(vdwPrepackReportsProviderIdField.getDBField(rec));
        if (!( (DbChar) tmp[5][1]).bNull && !( (DbChar) tmp[5][0]).bNull)
            ( (DbChar) tmp[5][2]).set(new StringBuffer().append(transfer(
                "Provider : ")).append( ( (DbChar) tmp[5][0]).value).append(
                transfer(" (")).append( ( (DbChar) tmp[5][1]).value).append(
                transfer(")")).toString());
        else ( (DbChar) tmp[5][2]).bNull = true;
        return (DbChar) tmp[5][2];
    }

    /**
     * True when the provider-id field is null or `IsNoRecord` reports no record, otherwise false.
     * If either test is itself null, the OR result is null, and the branch below turns that into
     * false.
     */
    public DbValue FML_ISPROVIDERNAMENULL()
    {
        tmp[5][0].setfoo(vdwPrepackReportsProviderIdField.getDBField(rec));
        tmp[4][0].set(formulafunctions.IsNull( (DbChar) tmp[5][0]));
        tmp[4][1].set(formulafunctions.IsNoRecord());
        // Both inputs must be non-null before they are ORed; a true from one side does not
        // override a null on the other.
        if (!( (DbBit) tmp[4][1]).bNull && !( (DbBit) tmp[4][0]).bNull)
            ( (DbBit) tmp[4][2]).set( ( (DbBit) tmp[4][0]).value || ( (DbBit)
                tmp[4][1]).value);
        else ( (DbBit) tmp[4][2]).bNull = true;
        // The true and false answers use separate slots, `tmp[4][3]` and `tmp[4][4]`, so the slot
        // returned depends on the branch.
        if (!( (DbBit) tmp[4][2]).bNull && ( (DbBit) tmp[4][2]).value)
        {
            ( (DbBit) tmp[4][3]).set(true);
            return (DbBit) tmp[4][3];
        }
        else
        {
            ( (DbBit) tmp[4][4]).set(false);
            return (DbBit) tmp[4][4];
        }
    }

    /**
     * Exact inverse of `FML_ISPROVIDERNAMENULL` over the same inputs, except in one case. When the
     * OR result is null, this returns true, where the other returns false, because null falls into
     * the else branch here too.
     */
    public DbValue FML_ISPROVIDERNAMENOTNULL()
    {
        tmp[5][0].setfoo(vdwPrepackReportsProviderIdField.getDBField(rec));
        tmp[4][0].set(formulafunctions.IsNull( (DbChar) tmp[5][0]));
        tmp[4][1].set(formulafunctions.IsNoRecord());
        if (!( (DbBit) tmp[4][1]).bNull && !( (DbBit) tmp[4][0]).bNull)
            ( (DbBit) tmp[4][2]).set( ( (DbBit) tmp[4][0]).value || ( (DbBit)
                tmp[4][1]).value);
        else ( (DbBit) tmp[4][2]).bNull = true;
        if (!( (DbBit) tmp[4][2]).bNull && ( (DbBit) tmp[4][2]).value)
        {
            ( (DbBit) tmp[4][3]).set(false);
            return (DbBit) tmp[4][3];
        }
        else
        {
            ( (DbBit) tmp[4][4]).set(true);
            return (DbBit) tmp[4][4];
        }
    }

    /**
     * Same test as `FML_ISPROVIDERNAMENOTNULL`, but on the `PROVIDER_ID` field rather than
     * `VDW_PREPACK_REPORTS_PROVIDER_ID`. It returns false when the id is null or there is no
     * record, and true otherwise, including when the OR result is null.
     */
    public DbValue FML_PURGEISPROVIDERNAMENOTNULL()
    {
        tmp[5][0].setfoo(providerIdField.getDBField(rec));
        tmp[4][0].set(formulafunctions.IsNull( (DbChar) tmp[5][0]));
        tmp[4][1].set(formulafunctions.IsNoRecord());
        if (!( (DbBit) tmp[4][1]).bNull && !( (DbBit) tmp[4][0]).bNull)
            ( (DbBit) tmp[4][2]).set( ( (DbBit) tmp[4][0]).value || ( (DbBit)
                tmp[4][1]).value);
        else ( (DbBit) tmp[4][2]).bNull = true;
        if (!( (DbBit) tmp[4][2]).bNull && ( (DbBit) tmp[4][2]).value)
        {
            ( (DbBit) tmp[4][3]).set(false);
            return (DbBit) tmp[4][3];
        }
        else
        {
            ( (DbBit) tmp[4][4]).set(true);
            return (DbBit) tmp[4][4];
        }
    }

    /**
     * Counterpart of `FML_PURGEISPROVIDERNAMENOTNULL` on `PROVIDER_ID`. It returns true only when
     * the OR of the null test and the no-record test is true and non-null.
     */
    public DbValue FML_PURGEISPROVIDERNAMENULL()
    {
        tmp[5][0].setfoo(providerIdField.getDBField(rec));
        tmp[4][0].set(formulafunctions.IsNull( (DbChar) tmp[5][0]));
        tmp[4][1].set(formulafunctions.IsNoRecord());
        if (!( (DbBit) tmp[4][1]).bNull && !( (DbBit) tmp[4][0]).bNull)
            ( (DbBit) tmp[4][2]).set( ( (DbBit) tmp[4][0]).value || ( (DbBit)
                tmp[4][1]).value);
        else ( (DbBit) tmp[4][2]).bNull = true;
        if (!( (DbBit) tmp[4][2]).bNull && ( (DbBit) tmp[4][2]).value)
        {
            ( (DbBit) tmp[4][3]).set(true);
            return (DbBit) tmp[4][3];
        }
        else
        {
            ( (DbBit) tmp[4][4]).set(false);
            return (DbBit) tmp[4][4];
        }
    }

    /**
     * Same "Provider : <name> (<id>)" format as `FML_PROVIDERNAMEID`, built from the
     * `PROVIDER_NAME` and `PROVIDER_ID` fields. The result is null if either is null.
     */
    public DbValue FML_PURGEPROVIDERNAMEID()
    {
        tmp[5][0].setfoo(providerNameField.getDBField(rec));
        tmp[5][1].setfoo(providerIdField.getDBField(rec));
        if (!( (DbChar) tmp[5][1]).bNull && !( (DbChar) tmp[5][0]).bNull)
            ( (DbChar) tmp[5][2]).set(new StringBuffer().append(transfer(
                "Provider : ")).append( ( (DbChar) tmp[5][0]).value).append(
                transfer(" (")).append( ( (DbChar) tmp[5][1]).value).append(
                transfer(")")).toString());
        else ( (DbChar) tmp[5][2]).bNull = true;
        return (DbChar) tmp[5][2];
    }

    /**
     * Same BigInt-to-double-to-`ToInt` round trip as `FML_PROVIDER_TITLE_COUNT`, applied to
     * `PURGE_SMRY_TITLE_CNT`.
     */
    public DbValue FML_PURGE_PROVIDER_TITLE_COUNT()
    {
        tmp[1][0].setfoo(purgeSmryTitleCntField.getDBField(rec));
        ( (DbDouble) tmp[2][0]).set( ( (DbBigInt) tmp[1][0]).value);
        tmp[1][1].set(formulafunctions.ToInt( (DbDouble) tmp[2][0]));
        return (DbBigInt) tmp[1][1];
    }

    /**
     * Passes the `FREQUENCY` report parameter through unchanged, held in the shared char slot
     * `tmp[5][0]`.
     */
    public DbValue FML_REPORTINTERVAL()
    {
        tmp[5][0].setfoo( (DbValue) params.get("FREQUENCY"));
        return (DbChar) tmp[5][0];
    }

    /**
     * Feeds the record's `VDW_PREPACK_REPORTS_WO_START` date to `ForEachDay` and returns that
     * function's date result.
     */
    public DbValue FML_COLUMN_DAILY()
    {
        tmp[6][0].setfoo(vdwPrepackReportsWoStartField.getDBField(rec));
        tmp[6][1].set(formulafunctions.ForEachDay( (DbDate) tmp[6][0]));
        return (DbDate) tmp[6][1];
    }

    /**
     * Same as `FML_COLUMN_DAILY` but calls `ForEachWeek` on the `VDW_PREPACK_REPORTS_WO_START`
     * date.
     */
    public DbValue FML_COLUMN_WEEKLY()
    {
        tmp[6][0].setfoo(vdwPrepackReportsWoStartField.getDBField(rec));
        tmp[6][1].set(formulafunctions.ForEachWeek( (DbDate) tmp[6][0]));
        return (DbDate) tmp[6][1];
    }

    /**
     * Builds a column label from the record's start date. It takes the first 3 characters of the
     * month name, then ", ", then the year formatted with the pattern "####". Each step writes a
     * new slot, so earlier steps in the chain stay readable.
     */
    public DbValue FML_COLUMN_MONTHLY()
    {
        tmp[6][0].setfoo(vdwPrepackReportsWoStartField.getDBField(rec));
        tmp[1][0].set(formulafunctions.Month( (DbDate) tmp[6][0]));
        tmp[5][0].set(formulafunctions.MonthName( (DbBigInt) tmp[1][0]));
        ( (DbBigInt) tmp[1][1]).set(3L);
        tmp[5][1].set(formulafunctions.Left( (DbChar) tmp[5][0],
                                            (DbBigInt) tmp[1][1]));
        tmp[1][2].set(formulafunctions.Year( (DbDate) tmp[6][0]));
        ( (DbChar) tmp[5][2]).set(transfer("####"));
        tmp[5][3].set(formulafunctions.ToText( (DbBigInt) tmp[1][2],
                                              (DbChar) tmp[5][2]));
        // A null in either the short month name or the year text makes the whole label null.
        if (!( (DbChar) tmp[5][3]).bNull && !( (DbChar) tmp[5][1]).bNull)
            ( (DbChar) tmp[5][4]).set(new StringBuffer().append( ( (DbChar)
                tmp[5][1]).value).append(transfer(", ")).append( ( (DbChar)
                tmp[5][3]).value).toString());
        else ( (DbChar) tmp[5][4]).bNull = true;
        return (DbChar) tmp[5][4];
    }

    /**
     * Same BigInt-to-double-to-`ToInt` conversion as the other count formulas, reading
     * `SMRY_TITLE_CNT_DAILY`.
     */
    public DbValue FML_TITLE_COUNT_DAILY()
    {
        tmp[1][0].setfoo(smryTitleCntDailyField.getDBField(rec));
        ( (DbDouble) tmp[2][0]).set( ( (DbBigInt) tmp[1][0]).value);
        tmp[1][1].set(formulafunctions.ToInt( (DbDouble) tmp[2][0]));
        return (DbBigInt) tmp[1][1];
    }

    /**
     * Same count conversion, reading `PURGE_SMRY_TITLE_CNT_DAILY`.
     */
    public DbValue FML_PURGE_TITLE_COUNT_DAILY()
    {
        tmp[1][0].setfoo(purgeSmryTitleCntDailyField.getDBField(rec));
        ( (DbDouble) tmp[2][0]).set( ( (DbBigInt) tmp[1][0]).value);
        tmp[1][1].set(formulafunctions.ToInt( (DbDouble) tmp[2][0]));
        return (DbBigInt) tmp[1][1];
    }

    /**
     * Same count conversion, reading `SMRY_TITLE_CNT_WEEKLY`.
     */
    public DbValue FML_TITLE_COUNT_WEEKLY()
    {
        tmp[1][0].setfoo(smryTitleCntWeeklyField.getDBField(rec));
        ( (DbDouble) tmp[2][0]).set( ( (DbBigInt) tmp[1][0]).value);
        tmp[1][1].set(formulafunctions.ToInt( (DbDouble) tmp[2][0]));
        return (DbBigInt) tmp[1][1];
    }

    /**
     * Same count conversion, reading `SMRY_TITLE_CNT_MONTHLY`.
     */
    public DbValue FML_TITLE_COUNT_MONTHLY()
    {
        tmp[1][0].setfoo(smryTitleCntMonthlyField.getDBField(rec));
        ( (DbDouble) tmp[2][0]).set( ( (DbBigInt) tmp[1][0]).value);
        tmp[1][1].set(formulafunctions.ToInt( (DbDouble) tmp[2][0]));
        return (DbBigInt) tmp[1][1];
    }

    /**
     * Same count conversion, reading `PURGE_SMRY_TITLE_CNT_WEEKLY`.
     */
    public DbValue FML_PURGE_TITLE_COUNT_WEEKLY()
    {
        tmp[1][0].setfoo(purgeSmryTitleCntWeeklyField.getDBField(rec));
        ( (DbDouble) tmp[2][0]).set( ( (DbBigInt) tmp[1][0]).value);
        tmp[1][1].set(formulafunctions.ToInt( (DbDouble) tmp[2][0]));
        return (DbBigInt) tmp[1][1];
    }

    /**
     * Same count conversion, reading `PURGE_SMRY_TITLE_CNT_MONTHLY`.
     */
    public DbValue FML_PURGE_TITLE_COUNT_MONTHLY()
    {
        tmp[1][0].setfoo(purgeSmryTitleCntMonthlyField.getDBField(rec));
        ( (DbDouble) tmp[2][0]).set( ( (DbBigInt) tmp[1][0]).value);
        tmp[1][1].set(formulafunctions.ToInt( (DbDouble) tmp[2][0]));
        return (DbBigInt) tmp[1][1];
    }

    /**
     * Compares the constant "Daily" with the trimmed `FREQUENCY` parameter using `StrCmp`. It
     * returns true when the compare result is non-zero and false when it is zero or null.
     */
    public DbValue FML_ISINVISIBLEFORDAILY()
    {
        tmp[5][1].setfoo( (DbValue) params.get("FREQUENCY"));
        ( (DbChar) tmp[5][0]).set(transfer("Daily"));
        // Trimming the parameter first means surrounding spaces do not affect the comparison.
        tmp[5][2].set(formulafunctions.Trim( (DbChar) tmp[5][1]));
        tmp[1][0].set(formulafunctions.StrCmp( (DbChar) tmp[5][0],
                                              (DbChar) tmp[5][2]));
        // A null compare result marks the Bit null, and the following test treats that as false.
        if (!( (DbBigInt) tmp[1][0]).bNull)
            ( (DbBit) tmp[4][0]).set( ( (DbBigInt) tmp[1][0]).value != 0L);
        else ( (DbBit) tmp[4][0]).bNull = true;
        if (!( (DbBit) tmp[4][0]).bNull && ( (DbBit) tmp[4][0]).value)
        {
            ( (DbBit) tmp[4][1]).set(true);
            return (DbBit) tmp[4][1];
        }
        else
        {
            ( (DbBit) tmp[4][2]).set(false);
            return (DbBit) tmp[4][2];
        }
    }

    /**
     * Same logic as `FML_ISINVISIBLEFORDAILY`, comparing the trimmed `FREQUENCY` parameter with
     * "Weekly".
     */
    public DbValue FML_ISINVISIBLEFORWEEKLY()
    {
        tmp[5][1].setfoo( (DbValue) params.get("FREQUENCY"));
        ( (DbChar) tmp[5][0]).set(transfer("Weekly"));
        tmp[5][2].set(formulafunctions.Trim( (DbChar) tmp[5][1]));
        tmp[1][0].set(formulafunctions.StrCmp( (DbChar) tmp[5][0],
                                              (DbChar) tmp[5][2]));
        if (!( (DbBigInt) tmp[1][0]).bNull)
            ( (DbBit) tmp[4][0]).set( ( (DbBigInt) tmp[1][0]).value != 0L);
        else ( (DbBit) tmp[4][0]).bNull = true;
        if (!( (DbBit) tmp[4][0]).bNull && ( (DbBit) tmp[4][0]).value)
        {
            ( (DbBit) tmp[4][1]).set(true);
            return (DbBit) tmp[4][1];
        }
        else
        {
            ( (DbBit) tmp[4][2]).set(false);
            return (DbBit) tmp[4][2];
        }
    }

    /**
     * Same logic as `FML_ISINVISIBLEFORDAILY`, comparing the trimmed `FREQUENCY` parameter with
     * "Monthly".
     */
    public DbValue FML_ISINVISIBLEFORMONTHLY()
    {
        tmp[5][1].setfoo( (DbValue) params.get("FREQUENCY"));
        ( (DbChar) tmp[5][0]).set(transfer("Monthly"));
        tmp[5][2].set(formulafunctions.Trim( (DbChar) tmp[5][1]));
        tmp[1][0].set(formulafunctions.StrCmp( (DbChar) tmp[5][0],
                                              (DbChar) tmp[5][2]));
        if (!( (DbBigInt) tmp[1][0]).bNull)
            ( (DbBit) tmp[4][0]).set( ( (DbBigInt) tmp[1][0]).value != 0L);
        else ( (DbBit) tmp[4][0]).bNull = true;
        if (!( (DbBit) tmp[4][0]).bNull && ( (DbBit) tmp[4][0]).value)
        {
            ( (DbBit) tmp[4][1]).set(true);
            return (DbBit) tmp[4][1];
        }
        else
        {
            ( (DbBit) tmp[4][2]).set(false);
            return (DbBit) tmp[4][2];
        }
    }

    /**
     * Same logic as `FML_ISINVISIBLEFORDAILY`, comparing the trimmed `FREQUENCY` parameter with
     * "None".
     */
    public DbValue FML_ISINVISIBLEFORNONE()
    {
        tmp[5][1].setfoo( (DbValue) params.get("FREQUENCY"));
        ( (DbChar) tmp[5][0]).set(transfer("None"));
        tmp[5][2].set(formulafunctions.Trim( (DbChar) tmp[5][1]));
        tmp[1][0].set(formulafunctions.StrCmp( (DbChar) tmp[5][0],
                                              (DbChar) tmp[5][2]));
        if (!( (DbBigInt) tmp[1][0]).bNull)
            ( (DbBit) tmp[4][0]).set( ( (DbBigInt) tmp[1][0]).value != 0L);
        else ( (DbBit) tmp[4][0]).bNull = true;
        if (!( (DbBit) tmp[4][0]).bNull && ( (DbBit) tmp[4][0]).value)
        {
            ( (DbBit) tmp[4][1]).set(true);
            return (DbBit) tmp[4][1];
        }
        else
        {
            ( (DbBit) tmp[4][2]).set(false);
            return (DbBit) tmp[4][2];
        }
    }

    /**
     * Same as `FML_COLUMN_DAILY`, but takes the date from the `WO_START` field.
     */
    public DbValue FML_COLUMN_PURGE_DAILY()
    {
        tmp[6][0].setfoo(woStartField.getDBField(rec));
        tmp[6][1].set(formulafunctions.ForEachDay( (DbDate) tmp[6][0]));
        return (DbDate) tmp[6][1];
    }

    /**
     * Same as `FML_COLUMN_WEEKLY`, but takes the date from the `WO_START` field.
     */
    public DbValue FML_COLUMN_PURGE_WEEKLY()
    {
        tmp[6][0].setfoo(woStartField.getDBField(rec));
        tmp[6][1].set(formulafunctions.ForEachWeek( (DbDate) tmp[6][0]));
        return (DbDate) tmp[6][1];
    }

    /**
     * Same month label as `FML_COLUMN_MONTHLY` (three-letter month, ", ", year formatted with
     * "####"), built from the `WO_START` field.
     */
    public DbValue FML_COLUMN_PURGE_MONTHLY()
    {
        tmp[6][0].setfoo(woStartField.getDBField(rec));
        tmp[1][0].set(formulafunctions.Month( (DbDate) tmp[6][0]));
        tmp[5][0].set(formulafunctions.MonthName( (DbBigInt) tmp[1][0]));
        ( (DbBigInt) tmp[1][1]).set(3L);
        tmp[5][1].set(formulafunctions.Left( (DbChar) tmp[5][0],
                                            (DbBigInt) tmp[1][1]));
        tmp[1][2].set(formulafunctions.Year( (DbDate) tmp[6][0]));
        ( (DbChar) tmp[5][2]).set(transfer("####"));
        tmp[5][3].set(formulafunctions.ToText( (DbBigInt) tmp[1][2],
                                              (DbChar) tmp[5][2]));
        if (!( (DbChar) tmp[5][3]).bNull && !( (DbChar) tmp[5][1]).bNull)
            ( (DbChar) tmp[5][4]).set(new StringBuffer().append( ( (DbChar)
                tmp[5][1]).value).append(transfer(", ")).append( ( (DbChar)
                tmp[5][3]).value).toString());
        else ( (DbChar) tmp[5][4]).bNull = true;
        return (DbChar) tmp[5][4];
    }

    /**
     * Record field descriptors read through `getDBField(rec)`. The second argument matches the
     * `tmp` group each field is read into: 1 for the BigInt counts, 5 for the char provider
     * fields, 6 for the start dates.
     */
    private fDbField purgeSmryTitleCntDailyField = new fDbField(
        "PURGE_SMRY_TITLE_CNT_DAILY", 1);
    private fDbField smryTitleCntDailyField = new fDbField(
        "SMRY_TITLE_CNT_DAILY", 1);
    private fDbField providerIdField = new fDbField(
        "PROVIDER_ID", 5);
    private fDbField vdwPrepackReportsProviderIdField = new fDbField(
        "VDW_PREPACK_REPORTS_PROVIDER_ID", 5);
    private fDbField vdwPrepackReportsProviderNameField = new fDbField(
        "VDW_PREPACK_REPORTS_PROVIDER_NAME", 5);
    private fDbField smryTitleCntField = new fDbField(
        "SMRY_TITLE_CNT", 1);
    private fDbField woStartField = new fDbField(
        "WO_START", 6);
    private fDbField smryTitleCntWeeklyField = new fDbField(
        "SMRY_TITLE_CNT_WEEKLY", 1);
    private fDbField purgeSmryTitleCntField = new fDbField(
        "PURGE_SMRY_TITLE_CNT", 1);
    private fDbField purgeSmryTitleCntMonthlyField = new fDbField(
        "PURGE_SMRY_TITLE_CNT_MONTHLY", 1);
    private fDbField providerNameField = new fDbField(
        "PROVIDER_NAME", 5);
    private fDbField purgeSmryTitleCntWeeklyField = new fDbField(
        "PURGE_SMRY_TITLE_CNT_WEEKLY", 1);
    private fDbField smryTitleCntMonthlyField = new fDbField(
        "SMRY_TITLE_CNT_MONTHLY", 1);
    private fDbField vdwPrepackReportsWoStartField = new fDbField(
        "VDW_PREPACK_REPORTS_WO_START", 6);

    // Scratch values, grouped by value type (1: BigInt, 2: Double, 4: Bit, 5: Char, 6: Date)
    private DbValue tmp[][] = new DbValue[32][];

    /**
     * Each `tmp` group is sized to cover the highest slot index its formulas use. A formula that
     * uses a new slot needs the matching array made larger here, or it fails with an index or null
     * error.
     */
    public C__WORK_CMS_Adaption_SourceCode_cms_oob_common_prepack_catalog_resources_PrePackCatalog_cat_formula333334064()
    {
        tmp[1] = new DbBigInt[3];
        for (int i = 0; i < 3; i++) tmp[1][i] = new DbBigInt();
        tmp[2] = new DbDouble[1];
        for (int i = 0; i < 1; i++) tmp[2][i] = new DbDouble();
        tmp[4] = new DbBit[6];
        for (int i = 0; i < 6; i++) tmp[4][i] = new DbBit();
        tmp[5] = new DbChar[5];
        for (int i = 0; i < 5; i++) tmp[5][i] = new DbChar();
        tmp[6] = new DbDate[2];
        for (int i = 0; i < 2; i++) tmp[6][i] = new DbDate();
        // Each of the 14 field descriptors above is added to `usedfDbFields`; a new field read by
        // a formula must be added here as well.
        usedfDbFields.add(purgeSmryTitleCntDailyField);
        usedfDbFields.add(smryTitleCntDailyField);
        usedfDbFields.add(providerIdField);
        usedfDbFields.add(vdwPrepackReportsProviderIdField);
        usedfDbFields.add(vdwPrepackReportsProviderNameField);
        usedfDbFields.add(smryTitleCntField);
        usedfDbFields.add(woStartField);
        usedfDbFields.add(smryTitleCntWeeklyField);
        usedfDbFields.add(purgeSmryTitleCntField);
        usedfDbFields.add(purgeSmryTitleCntMonthlyField);
        usedfDbFields.add(providerNameField);
        usedfDbFields.add(purgeSmryTitleCntWeeklyField);
        usedfDbFields.add(smryTitleCntMonthlyField);
        usedfDbFields.add(vdwPrepackReportsWoStartField);

        // Registers all 30 formula names, one for each method that `schedule` can dispatch to.
        registerFormulaName("COLOR_TABLE");
        registerFormulaName("FML_FROMDATE");
        registerFormulaName("FML_TODATE");
        registerFormulaName("PAGENOWTIHTOTALPAGES");
        registerFormulaName("NULL");
        registerFormulaName("FML_PROVIDER_TITLE_COUNT");
        registerFormulaName("FML_PROVIDERNAMEID");
        registerFormulaName("FML_ISPROVIDERNAMENULL");
        registerFormulaName("FML_ISPROVIDERNAMENOTNULL");
        registerFormulaName("FML_PURGEISPROVIDERNAMENOTNULL");
        registerFormulaName("FML_PURGEISPROVIDERNAMENULL");
        registerFormulaName("FML_PURGEPROVIDERNAMEID");
        registerFormulaName("FML_PURGE_PROVIDER_TITLE_COUNT");
        registerFormulaName("FML_REPORTINTERVAL");
        registerFormulaName("FML_COLUMN_DAILY");
        registerFormulaName("FML_COLUMN_WEEKLY");
        registerFormulaName("FML_COLUMN_MONTHLY");
        registerFormulaName("FML_TITLE_COUNT_DAILY");
        registerFormulaName("FML_PURGE_TITLE_COUNT_DAILY");
        registerFormulaName("FML_TITLE_COUNT_WEEKLY");
        registerFormulaName("FML_TITLE_COUNT_MONTHLY");
        registerFormulaName("FML_PURGE_TITLE_COUNT_WEEKLY");
        registerFormulaName("FML_PURGE_TITLE_COUNT_MONTHLY");
        registerFormulaName("FML_ISINVISIBLEFORDAILY");
        registerFormulaName("FML_ISINVISIBLEFORWEEKLY");
        registerFormulaName("FML_ISINVISIBLEFORMONTHLY");
        registerFormulaName("FML_ISINVISIBLEFORNONE");
        registerFormulaName("FML_COLUMN_PURGE_DAILY");
        registerFormulaName("FML_COLUMN_PURGE_WEEKLY");
        registerFormulaName("FML_COLUMN_PURGE_MONTHLY");

        // Declares the colour flag that `COLOR_TABLE` reads through `getScope(1)`. The 4 matches
        // the Bit group, and the 1 matches that scope index.
        registerGlobalVariable("__g__COLOR_TABLE_D", 4, 1);
    }

    /**
     * Dispatches by index to one formula method. The indices are not contiguous: 5, 13 and 16 to
     * 21 have no case, and any index without a case throws `Error("unknown formula")`.
     */
    public synchronized DbValue schedule(int formulaIndex) {
        switch (formulaIndex) {
        case 0:
            return COLOR_TABLE();
        case 1:
            return FML_FROMDATE();
        case 2:
            return FML_TODATE();
        case 3:
            return PAGENOWTIHTOTALPAGES();
        case 4:
            return NULL();
        case 6:
            return FML_PROVIDER_TITLE_COUNT();
        case 7:
            return FML_PROVIDERNAMEID();
        case 8:
            return FML_ISPROVIDERNAMENULL();
        case 9:
            return FML_ISPROVIDERNAMENOTNULL();
        case 10:
            return FML_PURGEISPROVIDERNAMENOTNULL();
        case 11:
            return FML_PURGEISPROVIDERNAMENULL();
        case 12:
            return FML_PURGEPROVIDERNAMEID();
        case 14:
            return FML_PURGE_PROVIDER_TITLE_COUNT();
        case 15:
            return FML_REPORTINTERVAL();
        case 22:
            return FML_TITLE_COUNT_DAILY();
        case 23:
            return FML_PURGE_TITLE_COUNT_DAILY();
        case 24:
            return FML_TITLE_COUNT_WEEKLY();
        case 25:
            return FML_TITLE_COUNT_MONTHLY();
        case 26:
            return FML_PURGE_TITLE_COUNT_WEEKLY();
        case 27:
            return FML_PURGE_TITLE_COUNT_MONTHLY();
        case 28:
            return FML_ISINVISIBLEFORDAILY();
        case 29:
            return FML_ISINVISIBLEFORWEEKLY();
        case 30:
            return FML_ISINVISIBLEFORMONTHLY();
        case 31:
            return FML_ISINVISIBLEFORNONE();
        case 32:
            return FML_COLUMN_DAILY();
        case 33:
            return FML_COLUMN_WEEKLY();
        case 34:
            return FML_COLUMN_MONTHLY();
        case 35:
            return FML_COLUMN_PURGE_DAILY();
        case 36:
            return FML_COLUMN_PURGE_WEEKLY();
        case 37:
            return FML_COLUMN_PURGE_MONTHLY();
        }
        throw new Error("unknown formula");
    }

    /**
     * Returns a new instance rather than a field-by-field copy, so the copy gets its own freshly
     * allocated scratch slots and field registrations.
     */
    public Object clone() {
		return new C__WORK_CMS_Adaption_SourceCode_cms_oob_common_prepack_catalog_resources_PrePackCatalog_cat_formula333334064();
    }
}
