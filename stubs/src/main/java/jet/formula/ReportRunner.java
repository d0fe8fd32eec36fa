// Stand-in for the report engine: it plays the engine's part for one formula class and no more.
package jet.formula;

import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jet.connect.DbValue;

/**
 * Creates a formula class by name, clones it for the run, hands the clone the report parameters,
 * each record of a CSV file as one page, and prints the formulas evaluated through schedule:
 * one line RECORD, INDEX, VALUE for each record and index, separated by tabs.
 */
public final class ReportRunner
{
    private static final String USAGE =
        "usage: java -cp target/classes jet.formula.ReportRunner CLASS RECORDS.csv INDEXES [NAME=VALUE]...";

    public static void main(String[] args) throws Exception
    {
        System.exit(run(args, System.out));
    }

    /** Runs as main does, printing to out; returns the exit code. */
    static int run(String[] args, PrintStream out) throws IOException, ReflectiveOperationException
    {
        if (args.length < 3)
        {
            System.err.println(USAGE);
            return 2;
        }
        JavaFormula formula = (JavaFormula) ( (JavaFormula) Class.forName(args[0])
            .getDeclaredConstructor().newInstance()).clone();
        for (int i = 3; i < args.length; i++)
        {
            int split = args[i].indexOf('=');
            formula.params.put(args[i].substring(0, split), parameter(args[i].substring(split + 1)));
        }
        String[] indexes = args[2].trim().split("\\s*,\\s*");
        List<String> lines = Files.readAllLines(Paths.get(args[1]));
        lines.removeIf(String::isEmpty);
        if (lines.size() < 2)
        {
            evaluate(formula, 0, indexes, out);
            return 0;
        }
        String[] columns = lines.get(0).split(",", -1);
        for (int record = 1; record < lines.size(); record++)
        {
            String[] cells = lines.get(record).split(",", -1);
            Map<String, String> rec = new HashMap<>();
            for (int i = 0; i < columns.length && i < cells.length; i++) rec.put(columns[i], cells[i]);
            formula.rec = rec;
            formula.pageNumber.set(record);
            evaluate(formula, record, indexes, out);
        }
        return 0;
    }

    /** A yyyy-MM-dd value is a date, any other text. */
    private static DbValue parameter(String text)
    {
        return text.matches("\\d{4}-\\d{2}-\\d{2}")
            ? FormulaFunctions.date(LocalDate.parse(text)) : FormulaFunctions.chars(text);
    }

    /** A value as the runner prints it, a null value as <null>. */
    static String shown(DbValue value)
    {
        return value.bNull ? "<null>" : value.toString();
    }

    private static void evaluate(JavaFormula formula, int record, String[] indexes, PrintStream out)
    {
        for (String index : indexes)
        {
            String value;
            try
            {
                value = shown(formula.schedule(Integer.parseInt(index)));
            }
            catch (Error e)
            {
                value = e.getMessage();
            }
            out.println(record + "\t" + index + "\t" + value);
        }
    }
}
