/*
 * Runs compiled formula classes through ReportRunner.run the way the engine would, then checks the
 * printed results. The lines helper writes a CSV to a temporary file, runs the runner with a class
 * name, an index list and NAME=VALUE parameters, requires exit code 0, and returns the
 * tab-separated RECORD, INDEX, VALUE lines. The values helper keeps only the value column. Most
 * tests loop over BOTH, so the date set and the timestamp set must agree. The clone test instead
 * sets parameters, record and page on the formula objects directly.
 */
package jet.formula;

import static java.nio.charset.StandardCharsets.UTF_8;
import static jet.formula.ReportRunner.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import jet.connect.DbChar;
import jet.formula.javaformula.C__WORK_CMS_Adaption_SourceCode_cms_oob_common_prepack_catalog_resources_PrePackCatalog_cat_formula333334064;
import jet.formula.javaformula.Formula636699D828A64C4397388CB3BEC7B5B2;

/** The jobs of the formula classes, run through the runner as the engine would run them. */
public class ReportRunnerTest
{
    private static final String PACKAGE = "jet.formula.javaformula.";
    private static final String DATE_FORMULAS = PACKAGE
        + "C__WORK_CMS_Adaption_SourceCode_cms_oob_common_prepack_catalog_resources_PrePackCatalog_cat_formula333334064";
    private static final String TIMESTAMP_FORMULAS = PACKAGE + "Formula636699D828A64C4397388CB3BEC7B5B2";
    private static final String POSTGRESQL_FORMULAS = PACKAGE
        + "C__WORK_CMS_Adaption_SourceCode_cms_oob_common_prepack_catalog_resources_PrePackCatalog_cat_formulapostgreSQL0";
    private static final String[] BOTH = {DATE_FORMULAS, TIMESTAMP_FORMULAS};

    /**
     * Two records. The second has empty provider name and id cells, which fDbField reads as null
     * values, not empty text.
     */
    private static final String PROVIDERS = "VDW_PREPACK_REPORTS_PROVIDER_NAME,VDW_PREPACK_REPORTS_PROVIDER_ID,"
        + "PROVIDER_NAME,PROVIDER_ID\nNorth,42,North,42\nSouth,,South,\n";
    /**
     * A header with no data line leaves fewer than two lines, so the runner evaluates the indexes
     * once as record 0 without setting a record or a page number.
     */
    private static final String NO_RECORDS = "PROVIDER_ID\n";

    /**
     * A new folder for each test, so each CSV written by lines gets a fresh file.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The lines the runner prints for a class, a CSV, indexes and parameters. */
    private List<String> lines(String formulaClass, String csv, String indexes, String... params) throws Exception
    {
        File records = folder.newFile();
        Files.writeString(records.toPath(), csv);
        List<String> args = new ArrayList<>(List.of(formulaClass, records.getPath(), indexes));
        Collections.addAll(args, params);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush and UTF-8 on both sides keep the captured bytes and the decoded text in step.
        // A usage error would return 2 and fail here.
        assertEquals(0, ReportRunner.run(args.toArray(new String[0]), new PrintStream(out, true, UTF_8)));
        return out.toString(UTF_8).lines().collect(Collectors.toList());
    }

    /** The value column of those lines. */
    private List<String> values(String formulaClass, String csv, String indexes, String... params) throws Exception
    {
        // The limit of 3 keeps any tab inside the value in the third field instead of cutting it
        // off.
        return lines(formulaClass, csv, indexes, params).stream()
            .map(line -> line.split("\t", 3)[2]).collect(Collectors.toList());
    }

    @Test
    public void rowShadingAlternatesFromTheTint() throws Exception
    {
        // Record numbers 1, 2 and 3 are also the page numbers, so the expected tint falls on the
        // odd records.
        for (String formulaClass : BOTH)
            assertEquals(List.of("1\t0\t0xDFE7F7", "2\t0\t0xffffff", "3\t0\t0xDFE7F7"),
                lines(formulaClass, "PROVIDER_ID\n1\n2\n3\n", "0"));
    }

    @Test
    public void dateRangeReadsTheParametersAndAMissingOneIsNull() throws Exception
    {
        // A parameter shaped yyyy-MM-dd becomes a date, so the timestamp set shows TO_DATE at
        // midnight. A parameter not passed stays null.
        assertEquals(List.of("2026-09-01", "<null>"), values(DATE_FORMULAS, NO_RECORDS, "1,2", "FROM_DATE=2026-09-01"));
        assertEquals(List.of("<null>", "2026-09-30 00:00:00"), values(TIMESTAMP_FORMULAS, NO_RECORDS, "1,2", "TO_DATE=2026-09-30"));
    }

    @Test
    public void pageLabelFollowsThePageAndNoPageGivesNull() throws Exception
    {
        for (String formulaClass : BOTH)
        {
            // PROVIDERS has two records, so pages 1 and 2. With no records no page is set, and the
            // label is null.
            assertEquals(List.of("Page: 1 of ", "Page: 2 of "), values(formulaClass, PROVIDERS, "3"));
            assertEquals(List.of("<null>"), values(formulaClass, NO_RECORDS, "3"));
        }
    }

    @Test
    public void literals() throws Exception
    {
        assertEquals(List.of("NULL"), values(DATE_FORMULAS, NO_RECORDS, "4"));
        // Index 4 gives the text NULL, not a null value. Index 38 in the timestamp set gives a
        // null value.
        assertEquals(List.of("NULL", "<null>"), values(TIMESTAMP_FORMULAS, NO_RECORDS, "4,38"));
    }

    @Test
    public void titleCountsAreWholeNumbersAndAnEmptyCountIsZero() throws Exception
    {
        String csv = "SMRY_TITLE_CNT,PURGE_SMRY_TITLE_CNT,SMRY_TITLE_CNT_DAILY,PURGE_SMRY_TITLE_CNT_DAILY,"
            + "SMRY_TITLE_CNT_WEEKLY,SMRY_TITLE_CNT_MONTHLY,PURGE_SMRY_TITLE_CNT_WEEKLY,PURGE_SMRY_TITLE_CNT_MONTHLY\n"
            + "1,2,3,4,5,6,7,8\n,,,,,,,\n";
        for (String formulaClass : BOTH)
            assertEquals(List.of("1", "2", "3", "4", "5", "6", "7", "8", "0", "0", "0", "0", "0", "0", "0", "0"),
                values(formulaClass, csv, "6,14,22,23,24,25,26,27"));
    }

    @Test
    public void providerLabelIsNullWhenTheNameOrTheIdIsEmpty() throws Exception
    {
        // A third record with id 7 but empty names. Together with the empty id of the second
        // record, this gives the null labels at each index.
        String csv = PROVIDERS + ",7,,7\n";
        for (String formulaClass : BOTH)
            assertEquals(List.of("Provider : North (42)", "Provider : North (42)", "<null>", "<null>", "<null>", "<null>"),
                values(formulaClass, csv, "7,12"));
    }

    @Test
    public void providerPresenceFollowsTheIdAndTheRecord() throws Exception
    {
        for (String formulaClass : BOTH)
        {
            // Four values per record: the record with id 42, then the one with an empty id. The
            // second matches the no-record case below.
            assertEquals(List.of("false", "true", "true", "false", "true", "false", "false", "true"),
                values(formulaClass, PROVIDERS, "8,9,10,11"));
            assertEquals(List.of("true", "false", "false", "true"), values(formulaClass, NO_RECORDS, "8,9,10,11"));
        }
    }

    @Test
    public void reportIntervalIsTheFrequencyUntrimmed() throws Exception
    {
        for (String formulaClass : BOTH)
            assertEquals(List.of(" Weekly "), values(formulaClass, NO_RECORDS, "15", "FREQUENCY= Weekly "));
    }

    @Test
    public void dayAndWeekColumnsGiveTheDayAndItsSunday() throws Exception
    {
        String csv = "VDW_PREPACK_REPORTS_WO_START,WO_START\n2026-09-16 08:30:00,2026-09-13\n";
        for (String formulaClass : BOTH)
            assertEquals(List.of("2026-09-16", "2026-09-13", "2026-09-13", "2026-09-13"),
                values(formulaClass, csv, "32,33,35,36"));
    }

    @Test
    public void monthColumnsGiveTheShortMonthAndYear() throws Exception
    {
        String csv = "VDW_PREPACK_REPORTS_WO_START,WO_START\n2026-09-16,2026-10-01 23:59:59\n";
        for (String formulaClass : BOTH)
            assertEquals(List.of("Sep, 2026", "Oct, 2026"), values(formulaClass, csv, "34,37"));
    }

    @Test
    public void columnsHideUnlessTheTrimmedFrequencyNamesThem() throws Exception
    {
        for (String formulaClass : BOTH)
        {
            assertEquals(List.of("true", "true", "false", "true"),
                values(formulaClass, NO_RECORDS, "28,29,30,31", "FREQUENCY= Monthly "));
            assertEquals(List.of("false", "false", "false", "false"), values(formulaClass, NO_RECORDS, "28,29,30,31"));
        }
    }

    @Test
    public void anIndexWithNoFormulaIsUnknownAndTheRunGoesOn() throws Exception
    {
        for (String formulaClass : BOTH)
            assertEquals(List.of("0\t5\tunknown formula", "0\t13\tunknown formula", "0\t16\tunknown formula",
                "0\t21\tunknown formula", "0\t99\tunknown formula", "0\t4\tNULL"),
                lines(formulaClass, NO_RECORDS, "5,13,16,21,99,4"));
        // Under this class no index has a formula, not even 0, 4 or 38.
        assertEquals(List.of("unknown formula", "unknown formula", "unknown formula"), values(POSTGRESQL_FORMULAS, NO_RECORDS, "0,4,38"));
    }

    @Test
    public void aCloneHasItsOwnScratchValuesAndOnlyTheTimestampSetCarriesTheRun()
    {
        JavaFormula dateFormulas = new C__WORK_CMS_Adaption_SourceCode_cms_oob_common_prepack_catalog_resources_PrePackCatalog_cat_formula333334064();
        JavaFormula timestampFormulas = new Formula636699D828A64C4397388CB3BEC7B5B2();
        DbChar frequency = new DbChar();
        frequency.set("Daily");
        for (JavaFormula formula : List.of(dateFormulas, timestampFormulas))
        {
            formula.params.put("FREQUENCY", frequency);
            formula.rec = Map.of("PROVIDER_ID", "42");
            formula.pageNumber.set(3);
        }
        // Each clone is taken after the parameter, record and page are set, so it can only show
        // them if clone hands them on.
        JavaFormula dateCopy = (JavaFormula) dateFormulas.clone();
        JavaFormula timestampCopy = (JavaFormula) timestampFormulas.clone();
        // Index 4 must come back as a different object from the original and from the copy, so
        // neither shares a scratch value with the other.
        assertNotSame(dateFormulas.schedule(4), dateCopy.schedule(4));
        assertNotSame(timestampFormulas.schedule(4), timestampCopy.schedule(4));
        // The date copy gives the same results as a run with no parameter, no page and no record.
        assertEquals(List.of("<null>", "<null>", "true"),
            List.of(shown(dateCopy.schedule(15)), shown(dateCopy.schedule(3)), shown(dateCopy.schedule(11))));
        // The timestamp copy still sees FREQUENCY Daily, page 3 and the record with id 42.
        assertEquals(List.of("Daily", "Page: 3 of ", "false"),
            List.of(shown(timestampCopy.schedule(15)), shown(timestampCopy.schedule(3)), shown(timestampCopy.schedule(11))));
    }

    @Test
    public void fewerThanThreeArgumentsExitWithTwo() throws Exception
    {
        // The runner prints usage to standard error and returns 2 before it touches the output
        // stream or the file.
        assertEquals(2, ReportRunner.run(new String[] {DATE_FORMULAS, "records.csv"}, System.out));
    }

    @Test
    public void anEmptyDateGivesNullColumns() throws Exception
    {
        for (String formulaClass : BOTH)
            assertEquals(List.of("<null>", "<null>", "<null>"),
                values(formulaClass, "VDW_PREPACK_REPORTS_WO_START,X\n,1\n", "32,33,34"));
    }
}
