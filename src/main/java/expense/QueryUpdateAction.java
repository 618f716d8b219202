/*
 * Stores a given query string on the list adapter when invoked; it does not itself filter or
 * refresh the list.
 */
package expense;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class QueryUpdateAction extends Lambda<Unit> implements Function0<Unit> {
    public QueryUpdateAction(
            ExpenseListAdapter adapter,
            String query
    ) {
        // Arity zero for the Kotlin Lambda base, matching Function0.
        super(0);
        this.adapter = adapter;
        this.query = query;
    }

    public final ExpenseListAdapter adapter;
    public final String query;

    @Override
    public Unit invoke() {
        adapter.query = query;
        return Unit.INSTANCE;
    }
}
