/*
 * When invoked, replaces the list adapter's status filter with the given list. The adapter keeps
 * that same list object, so later changes to the list also change the filter. Nothing is refreshed
 * here.
 */
package expense;

import com.zenrador.fismobile.repository.model.expense.EligibleExpenseStatus;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StatusUpdateAction extends Lambda<Unit> implements Function0<Unit> {
    public StatusUpdateAction(
            ExpenseListAdapter adapter,
            ArrayList<EligibleExpenseStatus> statuses
    ) {
        // Arity zero for the Kotlin Lambda base, matching Function0.
        super(0);
        this.adapter = adapter;
        this.statuses = statuses;
    }

    public final ExpenseListAdapter adapter;
    public final List<EligibleExpenseStatus> statuses;

    @Override
    public Unit invoke() {
        adapter.statuses = statuses;
        return Unit.INSTANCE;
    }
}
