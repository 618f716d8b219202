/*
 * Runs when a plan is picked in the spinner, receiving the picked position. It reads the
 * fragment's binding for the spinner, the expense list and the plan label, then takes the view
 * model's current map of expenses by account. A plan with no key shows every account's expenses;
 * otherwise only the first account whose flex key matches is shown. The chosen list goes into the
 * list adapter, and then the fragment refreshes its empty state. Nothing happens unless both
 * adapters are of the expected types.
 */
package expense;

import android.widget.AbsSpinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.expense.ExpenseViewModel;

import com.zenrador.fismobile.fragment.expense.EligibleExpensesFragment;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.expense.EligibleExpense;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class ExpenseFilterAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public ExpenseFilterAction(
            EligibleExpensesFragment fragment
    ) {
        // The argument 1 gives the Kotlin Lambda base an arity of one, matching Function1.
        super(1);
        this.fragment = fragment;
    }

    public final EligibleExpensesFragment fragment;
    

    @Override
    public Unit invoke(Integer position) {
        // The binding may be null, so each view is read null-safely, and a missing view leaves its
        // adapter null, which fails the type check below.
        final AbsSpinner spinner = fragment.binding != null ? fragment.binding.planSpinner : null;
        SpinnerAdapter spinnerAdapter = spinner!=null ? spinner.getAdapter() : null;
        RecyclerView recyclerView = fragment.binding!=null ? fragment.binding.expenseList : null;
        RecyclerView.Adapter listAdapter = recyclerView!=null ? recyclerView.getAdapter() : null;
        final TextView selectedText = fragment.binding!=null ? fragment.binding.planLabel : null;
        if (spinnerAdapter instanceof ExpenseSpinnerAdapter && listAdapter instanceof ExpenseListAdapter)
        {
            // getItem indexes the backing list directly, so a position outside the spinner's items
            // throws IndexOutOfBoundsException.
            EligibleExpensesPlanItem selected = (EligibleExpensesPlanItem) ((ExpenseSpinnerAdapter)spinnerAdapter).getItem(position);
            final Map<Account, List<EligibleExpense>> value = fragment.getViewModel().expensesByAccount.getValue();
            List<? extends EligibleExpense> listToShow;

            // Every account's lists are joined in the map's iteration order; a missing map gives
            // an empty list instead of null.
            if (selected.key == null)
            {
                listToShow = value!=null ? CollectionsKt.flatten(value.values()) : null;
                listToShow = listToShow!=null ? listToShow : EmptyList.INSTANCE;
            }
            else
            {
                // First account whose flex key matches the selected plan
                Account account = null;
                if (value != null) {
                    for (Account candidate : value.keySet()) {
                        if (candidate.getFlexKey() == selected.key) {
                            account = candidate;
                            break;
                        }
                    }
                }
                // If no account matched, the lookup is made with a null account, and a missing
                // entry falls back to an empty list on the next line.
                listToShow = value!=null ? value.get(account) : null;
                listToShow = listToShow!=null ? listToShow : EmptyList.INSTANCE;
            }
            if (selectedText!=null)
                selectedText.setText(selected.displayName);
            ExpenseListAdapter adapter = (ExpenseListAdapter)listAdapter;
            adapter.setItems(listToShow);
            // Runs only after the adapter has been given the new list, so the empty-state check is
            // based on the chosen plan's items.
            fragment.updateEmptyState(adapter);
        }
        return Unit.INSTANCE;
    }
}
