// Stand-in for the report engine's runtime: only the members that the formula classes call.
package jet.formula;

import java.util.logging.Logger;

/** Traces a formula set's set-up steps at FINE. */
public class FormulaLog
{
    private static final Logger LOGGER = Logger.getLogger(FormulaLog.class.getName());

    private final long start = System.nanoTime();

    public void begin(String who, String step)
    {
        LOGGER.fine(() -> who + ": begin " + step);
    }

    public void end(String who, String step)
    {
        LOGGER.fine(() -> who + ": end " + step);
    }

    /** Logs the time taken since this log was made. */
    public void logSubTime(String who, String step)
    {
        LOGGER.fine(() -> who + ": " + step + " after " + (System.nanoTime() - start) / 1000 + " us");
    }
}
