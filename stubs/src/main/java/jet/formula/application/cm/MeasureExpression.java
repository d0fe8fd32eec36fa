// Stand-in for the report engine's runtime: the formula classes name this type and no member of it.
package jet.formula.application.cm;

public class MeasureExpression
{
}
