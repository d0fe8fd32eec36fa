/*
 * Evaluates a report's named formulas for one data record at a time: schedule(int) maps an index
 * to one formula method, which reads database fields of the current rec or report parameters,
 * passes them through formulafunctions helpers, and returns the result in a cell of the shared tmp
 * array. The constructor first allocates the tmp rows, then registers the fields, the formula
 * names and the single global variable with the base class. Every formula reuses the same tmp
 * cells, so a returned value is overwritten the next time any formula writes that cell. schedule
 * is synchronized, so only one formula runs at a time on an instance. COLOR_TABLE alone keeps
 * state between calls, in a global bit held in scope 1.
 */
package jet.formula.javaformula;

import jet.connect.DbBigInt;
import jet.connect.DbBit;
import jet.connect.DbChar;
import jet.connect.DbDate;
import jet.connect.DbDouble;
import jet.connect.DbTimestamp;
import jet.connect.DbValue;
import jet.formula.ExecutableJavaFormula;
import jet.formula.application.cm.MeasureExpression;
import jet.formula.fDbField;

/**
 * Subclass of ExecutableJavaFormula whose public formula methods all return DbValue and are
 * reached through schedule; clone builds a fresh instance through the constructor, so a copy gets
 * its own tmp buffers.
 */
public class Formula636699D828A64C4397388CB3BEC7B5B2 extends
        ExecutableJavaFormula {

    /**
     * Alternates the shading colour between blue and white on each call.
     */
    public DbValue COLOR_TABLE() {
        // dc is a local scratch value; the object handed back is tmp[5][0], into which dc is
        // copied in either branch.
        DbChar dc = new DbChar();
        // On the first call in this scope the global bit is not yet initiated, so it is set true
        // and flagged initiated; later calls skip this and keep whatever value the previous call
        // left.
        if (!getScope(1).isGlobalVarInitiated("__g__COLOR_TABLE_D"))
        {
            ((DbBit) getScope(1).getGlobalVariable("__g__COLOR_TABLE_D"))
                    .set(true);
            getScope(1).setGlobalVarInitiated("__g__COLOR_TABLE_D", true);
        }
        dc.set(transfer(""));
        // The global is copied into tmp[4][1], and a null global is carried over as a null flag,
        // so the branch below reads a single DbBit.
        if (!((DbBit) getScope(1).getGlobalVariable("__g__COLOR_TABLE_D")).bNull) {
            ((DbBit) tmp[4][1])
                    .set(((DbBit) getScope(1).getGlobalVariable(
                            "__g__COLOR_TABLE_D")).value);
        } else {
            (((DbBit) tmp[4][1])).bNull = true;
        }
        // Null or false takes the white branch and flips the global to true; true takes the blue
        // branch and flips it to false. Trace: on the first call the global starts true, so the
        // result is "0xDFE7F7" and the global becomes false; the second call sees false, returns
        // "0xffffff" and sets it back to true; the third call returns blue again.
        if (((DbBit) tmp[4][1]).bNull || (!((DbBit) tmp[4][1]).value))
        {
            ((DbBit) getScope(1).getGlobalVariable("__g__COLOR_TABLE_D"))
                    .set(true);
            dc.set(transfer("0xffffff")); // white
            tmp[5][0].set(dc);
        } else {
            ((DbBit) getScope(1).getGlobalVariable("__g__COLOR_TABLE_D"))
                    .set(false);
            dc.set(transfer("0xDFE7F7")); // blue
            tmp[5][0].set(dc);
        }
        // The returned object is tmp[5][0], which PAGENOWTIHTOTALPAGES, NULL, FML_REPORTINTERVAL
        // and other formulas also write, so a caller must read it before the next formula runs.
        return (DbChar) tmp[5][0];
    }

    /**
     * Reads the FROM_DATE report parameter into the DbDate cell tmp[6][0] and converts it with
     * ToDateTime into the timestamp cell tmp[8][0]; FML_TODATE uses the same two cells, so
     * whichever of the two runs second overwrites the other's result.
     */
    public DbValue FML_FROMDATE() {
        tmp[6][0].setfoo((DbValue) params.get("FROM_DATE"));
        tmp[8][0].set(formulafunctions.ToDateTime((DbDate) tmp[6][0]));
        return (DbTimestamp) tmp[8][0];
    }

    /**
     * Same steps as FML_FROMDATE, but for the TO_DATE parameter, returning the shared tmp[8][0].
     */
    public DbValue FML_TODATE() {
        tmp[6][0].setfoo((DbValue) params.get("TO_DATE"));
        tmp[8][0].set(formulafunctions.ToDateTime((DbDate) tmp[6][0]));
        return (DbTimestamp) tmp[8][0];
    }

    /**
     * The text is built only when the system page number is non-null; otherwise the result is a
     * DbChar with its null flag set. For page 3 the resulting text is "Page: 3 of ".
     */
    public DbValue PAGENOWTIHTOTALPAGES() {
        if (!__sys__PAGENUMBER().bNull) {
            ((DbChar) tmp[5][0])
                    .set(new StringBuffer().append(transfer("Page: "))
                            .append(__sys__PAGENUMBER().value)
                            .append(transfer(" of ")).toString());
        } else {
            (((DbChar) tmp[5][0])).bNull = true;
        }
        return (DbChar) tmp[5][0];
    }

    /**
     * Returns the four-letter text NULL as an ordinary value, unlike _126_126FROMULAHEAD, which
     * returns a DbChar with its null flag set.
     */
    public DbValue NULL() {
        ((DbChar) tmp[5][0]).set(transfer("NULL"));
        return (DbChar) tmp[5][0];
    }

    /**
     * Reads SMRY_TITLE_CNT into the DbBigInt cell tmp[1][0], copies its value into the DbDouble
     * cell tmp[2][0] and converts it back with ToInt into tmp[1][1]. The result is therefore a
     * DbBigInt separate from the raw field cell. The other title-count formulas repeat these steps
     * over their own fields.
     */
    public DbValue FML_PROVIDER_TITLE_COUNT() {
        tmp[1][0].setfoo(smryTitleCnt.getDBField(rec));
        ((DbDouble) tmp[2][0]).set(((DbBigInt) tmp[1][0]).value);
        tmp[1][1].set(formulafunctions.ToInt((DbDouble) tmp[2][0]));
        return (DbBigInt) tmp[1][1];
    }

    /**
     * Provider name and ID are read into tmp[5][0] and tmp[5][1]; if either is null the result is
     * null, otherwise both are joined. For name Central and ID 7 the result is "Provider : Central
     * (7)".
     */
    public DbValue FML_PROVIDERNAMEID() {
        tmp[5][0]
                .setfoo(vdwPrepackReportsProviderName.getDBField(rec));
        tmp[5][1].setfoo(vdwPrepackReportsProviderId.getDBField(rec));
        if ((((DbChar) tmp[5][1]).bNull) || (((DbChar) tmp[5][0]).bNull))
        {
            (((DbChar) tmp[5][2])).bNull = true;
        } else {
            ((DbChar) tmp[5][2]).set(new StringBuffer()
                    .append(transfer("Provider : "))
                    .append(((DbChar) tmp[5][0]).value)
                    .append(transfer(" ("))
                    .append(((DbChar) tmp[5][1]).value)
                    .append(transfer(")")).toString());
        }
        return (DbChar) tmp[5][2];
    }

    /**
     * Tests the VDW_PREPACK_REPORTS_PROVIDER_ID field. IsNull of that field and IsNoRecord are
     * stored in tmp[4][0] and tmp[4][1] and combined by calTruthTable with 1 as its third
     * argument. A true combination returns true, while a false or null combination returns false.
     */
    public DbValue FML_ISPROVIDERNAMENULL() {
        tmp[5][0].setfoo(vdwPrepackReportsProviderId.getDBField(rec));
        tmp[4][0].set(formulafunctions.IsNull((DbChar) tmp[5][0]));
        tmp[4][1].set(formulafunctions.IsNoRecord());
        ((DbBit) tmp[4][3]).set(calTruthTable((DbBit) tmp[4][0],
                (DbBit) tmp[4][1], 1));
        // The true and false outcomes are written to different cells, tmp[4][4] and tmp[4][5], so
        // each branch returns its own object.
        if ((((DbBit) tmp[4][3]).bNull) || (!((DbBit) tmp[4][3]).value))
        {
            ((DbBit) tmp[4][5]).set(false);
            return (DbBit) tmp[4][5];
        } else {
            ((DbBit) tmp[4][4]).set(true);
            return (DbBit) tmp[4][4];
        }
    }

    /**
     * Same inputs as FML_ISPROVIDERNAMENULL with the outcome inverted: a null or false combination
     * returns true, and a true one returns false.
     */
    public DbValue FML_ISPROVIDERNAMENOTNULL() {
        tmp[5][0].setfoo(vdwPrepackReportsProviderId.getDBField(rec));
        tmp[4][0].set(formulafunctions.IsNull((DbChar) tmp[5][0]));
        tmp[4][1].set(formulafunctions.IsNoRecord());
        ((DbBit) tmp[4][3]).set(calTruthTable((DbBit) tmp[4][0],
                (DbBit) tmp[4][1], 1));
        if ((((DbBit) tmp[4][3]).bNull) || (!((DbBit) tmp[4][3]).value))
        {
            ((DbBit) tmp[4][5]).set(true);
            return (DbBit) tmp[4][5];
        } else {
            ((DbBit) tmp[4][4]).set(false);
            return (DbBit) tmp[4][4];
        }
    }

    /**
     * Inverted test like FML_ISPROVIDERNAMENOTNULL, but over the PROVIDER_ID field instead of
     * VDW_PREPACK_REPORTS_PROVIDER_ID; it returns true unless calTruthTable yields true.
     */
    public DbValue FML_PURGEISPROVIDERNAMENOTNULL() {
        tmp[5][0].setfoo(providerId.getDBField(rec));
        tmp[4][0].set(formulafunctions.IsNull((DbChar) tmp[5][0]));
        tmp[4][1].set(formulafunctions.IsNoRecord());
        ((DbBit) tmp[4][3]).set(calTruthTable((DbBit) tmp[4][0],
                (DbBit) tmp[4][1], 1));
        if ((((DbBit) tmp[4][3]).bNull) || (!((DbBit) tmp[4][3]).value))
        {
            ((DbBit) tmp[4][5]).set(true);
            return (DbBit) tmp[4][5];
        } else {
            ((DbBit) tmp[4][4]).set(false);
            return (DbBit) tmp[4][4];
        }
    }
 
    /**
     * Direct test over PROVIDER_ID: returns true only when calTruthTable yields true, and false
     * for a false or null combination.
     */
    public DbValue FML_PURGEISPROVIDERNAMENULL() {
        tmp[5][0].setfoo(providerId.getDBField(rec));
        tmp[4][0].set(formulafunctions.IsNull((DbChar) tmp[5][0]));
        tmp[4][1].set(formulafunctions.IsNoRecord());
        ((DbBit) tmp[4][3]).set(calTruthTable((DbBit) tmp[4][0],
                (DbBit) tmp[4][1], 1));
        if ((((DbBit) tmp[4][3]).bNull) || (!((DbBit) tmp[4][3]).value))
        {
            ((DbBit) tmp[4][5]).set(false);
            return (DbBit) tmp[4][5];
        } else {
            ((DbBit) tmp[4][4]).set(true);
            return (DbBit) tmp[4][4];
        }
    }

    /**
     * Same concatenation as FML_PROVIDERNAMEID, but over PROVIDER_NAME and PROVIDER_ID, with the
     * same null rule: a null in either field gives a null result.
     */
    public DbValue FML_PURGEPROVIDERNAMEID() {
        tmp[5][0].setfoo(providerName.getDBField(rec));
        tmp[5][1].setfoo(providerId.getDBField(rec));
        if ((((DbChar) tmp[5][1]).bNull) || (((DbChar) tmp[5][0]).bNull))
        {
            (((DbChar) tmp[5][2])).bNull = true;
        } else {
            ((DbChar) tmp[5][2]).set(new StringBuffer()
                    .append(transfer("Provider : "))
                    .append(((DbChar) tmp[5][0]).value)
                    .append(transfer(" ("))
                    .append(((DbChar) tmp[5][1]).value)
                    .append(transfer(")")).toString());
        }
        return (DbChar) tmp[5][2];
    }

    /**
     * Title count from PURGE_SMRY_TITLE_CNT, passed through the DbDouble cell and ToInt in the
     * same way as FML_PROVIDER_TITLE_COUNT.
     */
    public DbValue FML_PURGE_PROVIDER_TITLE_COUNT() {
        tmp[1][0].setfoo(purgeSmryTitleCnt.getDBField(rec));
        ((DbDouble) tmp[2][0]).set(((DbBigInt) tmp[1][0]).value);
        tmp[1][1].set(formulafunctions.ToInt((DbDouble) tmp[2][0]));
        return (DbBigInt) tmp[1][1];
    }

    /**
     * Report frequency taken from the FREQUENCY parameter.
     */
    public DbValue FML_REPORTINTERVAL() {
        // The parameter is placed in tmp[5][0] as given, without the Trim that the
        // FML_ISINVISIBLEFOR formulas apply before comparing.
        tmp[5][0].setfoo((DbValue) params.get("FREQUENCY"));
        return (DbChar) tmp[5][0];
    }

    /**
     * Maps the VDW_PREPACK_REPORTS_WO_START timestamp through ForEachDay into the DbDate cell
     * tmp[6][0], the same cell FML_FROMDATE uses for its input.
     */
    public DbValue FML_COLUMN_DAILY() {
        tmp[8][0].setfoo(vdwPrepackReportsWoStart.getDBField(rec));
        tmp[6][0].set(formulafunctions.ForEachDay((DbTimestamp) tmp[8][0]));
        return (DbDate) tmp[6][0];
    }

    /**
     * Daily column built the same way, but over the WO_START field instead of
     * VDW_PREPACK_REPORTS_WO_START.
     */
    public DbValue FML_COLUMN_PURGE_DAILY() {
        tmp[8][0].setfoo(woStart.getDBField(rec));
        tmp[6][0].set(formulafunctions.ForEachDay((DbTimestamp) tmp[8][0]));
        return (DbDate) tmp[6][0];
    }
    /**
     * Weekly column: ForEachWeek of VDW_PREPACK_REPORTS_WO_START, returned in the shared
     * tmp[6][0].
     */
    public DbValue FML_COLUMN_WEEKLY() {
        tmp[8][0]
                .setfoo(vdwPrepackReportsWoStart.getDBField(rec));
        tmp[6][0].set(formulafunctions
                .ForEachWeek((DbTimestamp) tmp[8][0]));
        return (DbDate) tmp[6][0];
    }

    /**
     * Builds a month label from VDW_PREPACK_REPORTS_WO_START. Month gives a number, MonthName
     * turns it into text and Left keeps its first characters. Year is formatted by ToText with the
     * pattern "####", and the two parts are joined with ", ".
     */
    public DbValue FML_COLUMN_MONTHLY() {
        tmp[8][0].setfoo(vdwPrepackReportsWoStart.getDBField(rec));
        tmp[1][0].set(formulafunctions.Month((DbTimestamp) tmp[8][0]));
        tmp[5][0].set(formulafunctions.MonthName((DbBigInt) tmp[1][0]));
        ((DbBigInt) tmp[1][1]).set(3L);
        // The 3 placed in tmp[1][1] is the length passed to Left; if MonthName gives September,
        // this keeps Sep.
        tmp[5][1]
                .set(formulafunctions.Left((DbChar) tmp[5][0], (DbBigInt) tmp[1][1]));
        tmp[1][2].set(formulafunctions.Year((DbTimestamp) tmp[8][0]));
        ((DbChar) tmp[5][2]).set(transfer("####"));
        tmp[5][3].set(formulafunctions.ToText((DbBigInt) tmp[1][2],
                (DbChar) tmp[5][2]));
        // If either the year text or the month abbreviation is null the label is null; otherwise
        // it reads like "Sep, " followed by the year text.
        if ((((DbChar) tmp[5][3]).bNull) || (((DbChar) tmp[5][1]).bNull)) {
            ((DbChar) tmp[5][4]).bNull = true;
        } else {
            ((DbChar) tmp[5][4]).set(new StringBuffer()
                    .append(((DbChar) tmp[5][1]).value)
                    .append(transfer(", "))
                    .append(((DbChar) tmp[5][3]).value).toString());
        }
        return (DbChar) tmp[5][4];
    }

    /**
     * Weekly column built the same way, over WO_START.
     */
    public DbValue FML_COLUMN_PURGE_WEEKLY() {
        tmp[8][0]
                .setfoo(woStart.getDBField(rec));
        tmp[6][0].set(formulafunctions
                .ForEachWeek((DbTimestamp) tmp[8][0]));
        return (DbDate) tmp[6][0];
    }

    /**
     * Month label over WO_START, built in the same cells and with the same null rule as
     * FML_COLUMN_MONTHLY.
     */
    public DbValue FML_COLUMN_PURGE_MONTHLY() {
        tmp[8][0].setfoo(woStart.getDBField(rec));
        tmp[1][0].set(formulafunctions.Month((DbTimestamp) tmp[8][0]));
        tmp[5][0].set(formulafunctions.MonthName((DbBigInt) tmp[1][0]));
        ((DbBigInt) tmp[1][1]).set(3L);
        tmp[5][1]
                .set(formulafunctions.Left((DbChar) tmp[5][0], (DbBigInt) tmp[1][1]));
        tmp[1][2].set(formulafunctions.Year((DbTimestamp) tmp[8][0]));
        ((DbChar) tmp[5][2]).set(transfer("####"));
        tmp[5][3].set(formulafunctions.ToText((DbBigInt) tmp[1][2],
                (DbChar) tmp[5][2]));
        if ((((DbChar) tmp[5][3]).bNull) || (((DbChar) tmp[5][1]).bNull)) {
            ((DbChar) tmp[5][4]).bNull = true;
        } else {
            ((DbChar) tmp[5][4]).set(new StringBuffer()
                    .append(((DbChar) tmp[5][1]).value)
                    .append(transfer(", "))
                    .append(((DbChar) tmp[5][3]).value).toString());
        }
        return (DbChar) tmp[5][4];
    }

    /**
     * Daily count from SMRY_TITLE_CNT_DAILY via the DbDouble and ToInt round trip; the weekly,
     * monthly and purge variants below differ only in the field they read.
     */
    public DbValue FML_TITLE_COUNT_DAILY() {
        tmp[1][0].setfoo(smryTitleCntDaily.getDBField(rec));
        ((DbDouble) tmp[2][0]).set(((DbBigInt) tmp[1][0]).value);
        tmp[1][1].set(formulafunctions.ToInt((DbDouble) tmp[2][0]));
        return (DbBigInt) tmp[1][1];
    }

    public DbValue FML_PURGE_TITLE_COUNT_DAILY() {
        tmp[1][0]
                .setfoo(purgeSmryTitleCntDaily.getDBField(rec));
        ((DbDouble) tmp[2][0]).set(((DbBigInt) tmp[1][0]).value);
        tmp[1][1].set(formulafunctions.ToInt((DbDouble) tmp[2][0]));
        return (DbBigInt) tmp[1][1];
    }

    public DbValue FML_TITLE_COUNT_WEEKLY() {
        tmp[1][0].setfoo(smryTitleCntWeekly.getDBField(rec));
        ((DbDouble) tmp[2][0]).set(((DbBigInt) tmp[1][0]).value);
        tmp[1][1].set(formulafunctions.ToInt((DbDouble) tmp[2][0]));
        return (DbBigInt) tmp[1][1];
    }

    public DbValue FML_TITLE_COUNT_MONTHLY() {
        tmp[1][0].setfoo(smryTitleCntMonthly.getDBField(rec));
        ((DbDouble) tmp[2][0]).set(((DbBigInt) tmp[1][0]).value);
        tmp[1][1].set(formulafunctions.ToInt((DbDouble) tmp[2][0]));
        return (DbBigInt) tmp[1][1];
    }

    public DbValue FML_PURGE_TITLE_COUNT_WEEKLY() {
        tmp[1][0]
                .setfoo(purgeSmryTitleCntWeekly.getDBField(rec));
        ((DbDouble) tmp[2][0]).set(((DbBigInt) tmp[1][0]).value);
        tmp[1][1].set(formulafunctions.ToInt((DbDouble) tmp[2][0]));
        return (DbBigInt) tmp[1][1];
    }

    public DbValue FML_PURGE_TITLE_COUNT_MONTHLY() {
        tmp[1][0].setfoo(purgeSmryTitleCntMonthly.getDBField(rec));
        ((DbDouble) tmp[2][0]).set(((DbBigInt) tmp[1][0]).value);
        tmp[1][1].set(formulafunctions.ToInt((DbDouble) tmp[2][0]));
        return (DbBigInt) tmp[1][1];
    }

    /**
     * Compares the literal Daily in tmp[5][0] against the trimmed FREQUENCY parameter with StrCmp.
     * A non-zero comparison returns true, and a zero comparison returns false. For FREQUENCY "
     * Daily ", Trim gives Daily, and if StrCmp yields 0 for equal text the formula returns false.
     */
    public DbValue FML_ISINVISIBLEFORDAILY() {
        tmp[5][1].setfoo((DbValue) params.get("FREQUENCY"));
        ((DbChar) tmp[5][0]).set(transfer("Daily"));
        // Trim runs on the parameter only, so spaces around FREQUENCY do not change the
        // comparison.
        tmp[5][2].set(formulafunctions.Trim((DbChar) tmp[5][1]));
        tmp[1][0]
                .set(formulafunctions.StrCmp((DbChar) tmp[5][0], (DbChar) tmp[5][2]));
        // A null StrCmp result is carried over as a null bit rather than being read as zero, and
        // the branch below then returns false.
        if (!((DbBigInt) tmp[1][0]).bNull) {
            ((DbBit) tmp[4][1]).set(((DbBigInt) tmp[1][0]).value != 0L);
        } else {
            (((DbBit) tmp[4][1])).bNull = true;
        }
        // True and false are returned from separate cells, tmp[4][2] and tmp[4][3].
        if (((DbBit) tmp[4][1]).bNull || (!((DbBit) tmp[4][1]).value))
        {
            ((DbBit) tmp[4][3]).set(false);
            return (DbBit) tmp[4][3];
        } else {
            ((DbBit) tmp[4][2]).set(true);
            return (DbBit) tmp[4][2];
        }
    }

    /**
     * Same comparison as FML_ISINVISIBLEFORDAILY, but against Weekly: true whenever StrCmp is
     * non-zero.
     */
    public DbValue FML_ISINVISIBLEFORWEEKLY() {
        tmp[5][1].setfoo((DbValue) params.get("FREQUENCY"));
        ((DbChar) tmp[5][0]).set(transfer("Weekly"));
        tmp[5][2].set(formulafunctions.Trim((DbChar) tmp[5][1]));
        tmp[1][0]
                .set(formulafunctions.StrCmp((DbChar) tmp[5][0], (DbChar) tmp[5][2]));
        if (!((DbBigInt) tmp[1][0]).bNull) {
            ((DbBit) tmp[4][1]).set(((DbBigInt) tmp[1][0]).value != 0L);
        } else {
            (((DbBit) tmp[4][1])).bNull = true;
        }
        if (((DbBit) tmp[4][1]).bNull || (!((DbBit) tmp[4][1]).value))
        {
            ((DbBit) tmp[4][3]).set(false);
            return (DbBit) tmp[4][3];
        } else {
            ((DbBit) tmp[4][2]).set(true);
            return (DbBit) tmp[4][2];
        }
    }

    /**
     * Same comparison against Monthly, with the same mapping of zero and null to false.
     */
    public DbValue FML_ISINVISIBLEFORMONTHLY() {
        tmp[5][1].setfoo((DbValue) params.get("FREQUENCY"));
        ((DbChar) tmp[5][0]).set(transfer("Monthly"));
        tmp[5][2].set(formulafunctions.Trim((DbChar) tmp[5][1]));
        tmp[1][0]
                .set(formulafunctions.StrCmp((DbChar) tmp[5][0], (DbChar) tmp[5][2]));
        if (!((DbBigInt) tmp[1][0]).bNull) {
            ((DbBit) tmp[4][1]).set(((DbBigInt) tmp[1][0]).value != 0L);
        } else {
            (((DbBit) tmp[4][1])).bNull = true;
        }
        if (((DbBit) tmp[4][1]).bNull || (!((DbBit) tmp[4][1]).value))
        {
            ((DbBit) tmp[4][3]).set(false);
            return (DbBit) tmp[4][3];
        } else {
            ((DbBit) tmp[4][2]).set(true);
            return (DbBit) tmp[4][2];
        }
    }

    /**
     * Same comparison against None, with the same mapping of zero and null to false.
     */
    public DbValue FML_ISINVISIBLEFORNONE() {
        tmp[5][1].setfoo((DbValue) params.get("FREQUENCY"));
        ((DbChar) tmp[5][0]).set(transfer("None"));
        tmp[5][2].set(formulafunctions.Trim((DbChar) tmp[5][1]));
        tmp[1][0]
                .set(formulafunctions.StrCmp((DbChar) tmp[5][0], (DbChar) tmp[5][2]));
        if (!((DbBigInt) tmp[1][0]).bNull) {
            ((DbBit) tmp[4][1]).set(((DbBigInt) tmp[1][0]).value != 0L);
        } else {
            (((DbBit) tmp[4][1])).bNull = true;
        }
        if (((DbBit) tmp[4][1]).bNull || (!((DbBit) tmp[4][1]).value))
        {
            ((DbBit) tmp[4][3]).set(false);
            return (DbBit) tmp[4][3];
        } else {
            ((DbBit) tmp[4][2]).set(true);
            return (DbBit) tmp[4][2];
        }
    }

    /**
     * Returns tmp[5][0] with its null flag set; it is registered as ~~FROMULAHEAD and reached
     * through schedule case 38.
     */
    public DbValue _126_126FROMULAHEAD() {
        (((DbChar) tmp[5][0])).bNull = true;
        return (DbChar) tmp[5][0];
    }

    /**
     * Each field's third argument equals the tmp row its formulas read it into: 1 for the DbBigInt
     * count columns, 5 for the DbChar provider columns and 8 for the DbTimestamp start columns.
     * Every field gets null as its second argument and this as its last.
     */
    private fDbField purgeSmryTitleCntDaily = new fDbField(
            "PURGE_SMRY_TITLE_CNT_DAILY",
            null, 1, this);
    private fDbField smryTitleCntDaily = new fDbField(
            "SMRY_TITLE_CNT_DAILY",
            null, 1, this);
    private fDbField providerId = new fDbField(
            "PROVIDER_ID",
            null, 5, this);
    private fDbField vdwPrepackReportsProviderId = new fDbField(
            "VDW_PREPACK_REPORTS_PROVIDER_ID",
            null, 5, this);
    private fDbField vdwPrepackReportsProviderName = new fDbField(
            "VDW_PREPACK_REPORTS_PROVIDER_NAME",
            null, 5, this);
    private fDbField smryTitleCnt = new fDbField(
            "SMRY_TITLE_CNT",
            null, 1, this);
    private fDbField woStart = new fDbField(
            "WO_START",
            null, 8, this);
    private fDbField smryTitleCntWeekly = new fDbField(
            "SMRY_TITLE_CNT_WEEKLY",
            null, 1, this);
    private fDbField purgeSmryTitleCnt = new fDbField(
            "PURGE_SMRY_TITLE_CNT",
            null, 1, this);
    private fDbField purgeSmryTitleCntMonthly = new fDbField(
            "PURGE_SMRY_TITLE_CNT_MONTHLY",
            null, 1, this);
    private fDbField providerName = new fDbField(
            "PROVIDER_NAME",
            null, 5, this);
    private fDbField purgeSmryTitleCntWeekly = new fDbField(
            "PURGE_SMRY_TITLE_CNT_WEEKLY",
            null, 1, this);
    private fDbField smryTitleCntMonthly = new fDbField(
            "SMRY_TITLE_CNT_MONTHLY",
            null, 1, this);
    private fDbField vdwPrepackReportsWoStart = new fDbField(
            "VDW_PREPACK_REPORTS_WO_START",
            null, 8, this);

    /**
     * Puts each of the 14 fields declared above into the base class's usedfDbFields, between begin
     * and end log markers.
     */
    private void registerDbFields() {
        log.begin("#2 Formula636699D828A64C4397388CB3BEC7B5B2", "reg dBFields.");
        usedfDbFields.add(purgeSmryTitleCntDaily);
        usedfDbFields.add(smryTitleCntDaily);
        usedfDbFields.add(providerId);
        usedfDbFields.add(vdwPrepackReportsProviderId);
        usedfDbFields.add(vdwPrepackReportsProviderName);
        usedfDbFields.add(smryTitleCnt);
        usedfDbFields.add(woStart);
        usedfDbFields.add(smryTitleCntWeekly);
        usedfDbFields.add(purgeSmryTitleCnt);
        usedfDbFields.add(purgeSmryTitleCntMonthly);
        usedfDbFields.add(providerName);
        usedfDbFields.add(purgeSmryTitleCntWeekly);
        usedfDbFields.add(smryTitleCntMonthly);
        usedfDbFields.add(vdwPrepackReportsWoStart);
        log.end("#2 Formula636699D828A64C4397388CB3BEC7B5B2", "reg dBFields.");
    }

    /**
     * Registers the 31 formula names in declaration order. This order differs from schedule's
     * indices: FML_COLUMN_DAILY is the fifteenth name but case 32, and dispatch is decided only by
     * schedule's switch.
     */
    private void registerFormulaNames() {
        log.begin("#3 Formula636699D828A64C4397388CB3BEC7B5B2", "reg formula.");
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
        registerFormulaName("FML_COLUMN_PURGE_DAILY");
        registerFormulaName("FML_COLUMN_WEEKLY");
        registerFormulaName("FML_COLUMN_MONTHLY");
        registerFormulaName("FML_COLUMN_PURGE_WEEKLY");
        registerFormulaName("FML_COLUMN_PURGE_MONTHLY");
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
        registerFormulaName("~~FROMULAHEAD");
        log.end("#3 Formula636699D828A64C4397388CB3BEC7B5B2", "reg formula.");
    }

    /**
     * Declares the one global that COLOR_TABLE reads through getScope(1) and casts to DbBit.
     */
    private void registerGlobalVariables() {
        log.begin("#4 Formula636699D828A64C4397388CB3BEC7B5B2", "reg global.");
        registerGlobalVariable("__g__COLOR_TABLE_D", 4, 1);
        log.end("#4 Formula636699D828A64C4397388CB3BEC7B5B2", "reg global.");
    }

    /**
     * Only logs begin and end markers, as does initMeasureExp; measureExp below is a zero-length
     * array.
     */
    private void initAggDescs() {
        log.begin("#6 Formula636699D828A64C4397388CB3BEC7B5B2", "init aggDesc.");
        log.end("#6 Formula636699D828A64C4397388CB3BEC7B5B2", "init aggDesc.");
    }

    private void initMeasureExp() {
        log.begin("#5 Formula636699D828A64C4397388CB3BEC7B5B2", "init measureEXP.");
        log.end("#5 Formula636699D828A64C4397388CB3BEC7B5B2", "init measureEXP.");
    }

    /**
     * Scratch cells indexed by row and cell. The constructor allocates only rows 1, 2, 4, 5, 6 and
     * 8, each holding one value type, and the remaining rows stay null.
     */
    private DbValue[][] tmp = new DbValue[33][];
    private MeasureExpression[] measureExp = new MeasureExpression[0];

    /**
     * Builds the tmp rows before registering fields, names and globals; the fDbField fields and
     * the tmp array itself are already set by their initializers, which Java runs before this
     * body.
     */
    public Formula636699D828A64C4397388CB3BEC7B5B2() {
        log
                .begin("init class Formula636699D828A64C4397388CB3BEC7B5B2",
                        "constructor");
        log.begin("#1 Formula636699D828A64C4397388CB3BEC7B5B2", "init tmp vars.");
        tmp[1] = new DbBigInt[3];
        for (int i = 0; i < 3; i++)
            tmp[1][i] = new DbBigInt();
        tmp[2] = new DbDouble[1];
        for (int i = 0; i < 1; i++)
            tmp[2][i] = new DbDouble();
        // Seven DbBit cells; the boolean formulas use cells 0 to 5.
        tmp[4] = new DbBit[7];
        for (int i = 0; i < 7; i++)
            tmp[4][i] = new DbBit();
        // Five DbChar cells, which FML_COLUMN_MONTHLY and FML_COLUMN_PURGE_MONTHLY use in full.
        tmp[5] = new DbChar[5];
        for (int i = 0; i < 5; i++)
            tmp[5][i] = new DbChar();
        tmp[6] = new DbDate[1];
        for (int i = 0; i < 1; i++)
            tmp[6][i] = new DbDate();
        tmp[8] = new DbTimestamp[1];
        for (int i = 0; i < 1; i++)
            tmp[8][i] = new DbTimestamp();
        log.end("#1 Formula636699D828A64C4397388CB3BEC7B5B2", "init tmp vars.");
        registerDbFields();
        registerFormulaNames();
        registerGlobalVariables();
        initAggDescs();
        initMeasureExp();
        log.end("init class Formula636699D828A64C4397388CB3BEC7B5B2",
                "constructor");
        log.logSubTime("Formula636699D828A64C4397388CB3BEC7B5B2",
                "Init fDbField");
        log.logSubTime("Formula636699D828A64C4397388CB3BEC7B5B2", "create GV");
        log.logSubTime("Formula636699D828A64C4397388CB3BEC7B5B2", "addGV");
    }

    /**
     * Maps a caller's formula index to one method and returns that method's shared result cell.
     * Indices 5, 13 and 16 to 21, and any index outside 0 to 38, have no case and throw Error.
     * Being synchronized stops two threads from interleaving writes to the same tmp cells during
     * one evaluation, though the returned object can still change on the next call.
     */
    public synchronized DbValue schedule(int index) {
        switch (index) {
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
        case 38:
            return _126_126FROMULAHEAD();
        default:
            throw new Error("unknown formula");
        }
    }

    /**
     * The copy is built by the constructor, so it gets its own tmp cells, field objects and
     * registrations; copyRuntimeInfo is then applied to it before it is returned.
     */
    public Object clone() {
        Formula636699D828A64C4397388CB3BEC7B5B2 copy = new Formula636699D828A64C4397388CB3BEC7B5B2();
        copyRuntimeInfo(copy);
        return copy;
    }

}
