// Stand-in for the report engine's runtime: only the members that the formula classes call.
package jet.formula;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jet.connect.DbBigInt;
import jet.connect.DbBit;
import jet.connect.DbValue;

/**
 * A compiled formula set and the state the report engine hands it: the report parameters, the
 * current record and the page number, and the scopes that hold its global variables.
 */
public abstract class JavaFormula
{
    /** Report parameters by name. */
    protected Map<String, DbValue> params = new HashMap<>();
    /** The current record, column name to its text; null when there is no current record. */
    protected Map<String, String> rec;
    /** The current page number; null when no page is set. */
    protected final DbBigInt pageNumber = new DbBigInt();
    protected List<fDbField> usedfDbFields = new ArrayList<>();
    protected List<String> formulaNames = new ArrayList<>();
    protected Map<Integer, Scope> scopes = new HashMap<>();
    protected FormulaFunctions formulafunctions = new FormulaFunctions(this);
    protected FormulaLog log = new FormulaLog();

    /** Evaluates the formula with this index. */
    public abstract DbValue schedule(int index);

    public abstract Object clone();

    public Scope getScope(int scope)
    {
        return scopes.computeIfAbsent(scope, key -> new Scope());
    }

    public void registerFormulaName(String name)
    {
        formulaNames.add(name);
    }

    /** Creates the variable, null, in the given scope as a value of the given type code. */
    public void registerGlobalVariable(String name, int type, int scope)
    {
        getScope(scope).variables.put(name, fDbField.newValue(type));
    }

    public DbBigInt __sys__PAGENUMBER()
    {
        return pageNumber;
    }

    /** A literal of the formula text as it is. */
    public String transfer(String text)
    {
        return text;
    }

    /** Mode 1 is OR; the result is null when either side is null. */
    public DbBit calTruthTable(DbBit left, DbBit right, int mode)
    {
        if (mode != 1) throw new IllegalArgumentException("truth table mode " + mode);
        DbBit result = new DbBit();
        if (!left.bNull && !right.bNull) result.set(left.value || right.value);
        return result;
    }

    /** Hands parameters, record, page number and scopes on to a copy of this formula set. */
    protected void copyRuntimeInfo(JavaFormula copy)
    {
        copy.params.putAll(params);
        copy.rec = rec;
        copy.pageNumber.set(pageNumber);
        copy.scopes = scopes;
    }
}
