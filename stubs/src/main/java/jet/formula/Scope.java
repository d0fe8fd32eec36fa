// Stand-in for the report engine's runtime: only the members that the formula classes call.
package jet.formula;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import jet.connect.DbValue;

/** The global variables of one scope, and which of them a formula has seeded. */
public class Scope
{
    final Map<String, DbValue> variables = new HashMap<>();
    private final Set<String> initiated = new HashSet<>();

    public boolean isGlobalVarInitiated(String name)
    {
        return initiated.contains(name);
    }

    public void setGlobalVarInitiated(String name, boolean done)
    {
        if (done) initiated.add(name);
        else initiated.remove(name);
    }

    public DbValue getGlobalVariable(String name)
    {
        return variables.get(name);
    }
}
