// Stand-in for the report engine's runtime: only the members that the formula classes call.
package jet.formula;

/** A formula set the engine can evaluate through schedule. */
public abstract class ExecutableJavaFormula extends JavaFormula
{
}
