/*
 * RecyclerView adapter for eligible expenses that builds one EligibleExpenseView per row and
 * filters the pending items before display. Filtering reads two mutable fields: a name query and a
 * list of allowed statuses. QueryUpdateAction and StatusUpdateAction write these fields. The
 * defaults let every item through.
 */
package expense;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.DiffListAdapter;
import app.expense2.EligibleExpenseView;

import com.zenrador.fismobile.repository.model.expense.EligibleExpense;
import com.zenrador.fismobile.repository.model.expense.EligibleExpenseStatus;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;


public final class ExpenseListAdapter extends DiffListAdapter<Long, EligibleExpense, EligibleExpenseViewHolder> {
    public final Context context;
    /**
     * An item passes only if its status is in this list, so an empty list hides every item.
     */
    public List<? extends EligibleExpenseStatus> statuses;

    public String query;

    public ExpenseListAdapter(Context context){
        this.context=context;
        // Starts with every status value, so at first no item is dropped for its status.
        this.statuses = ArraysKt.toList(EligibleExpenseStatus.values());
        // An empty query matches every name.
        this.query = "";
    }

    /**
     * @see DiffListAdapter#onCreateViewHolder(RecyclerView, int)
     */
    @Override
    public EligibleExpenseViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The parent is not used to build the row; the view uses the adapter's context and fills
        // the parent's width at its own height.
        final EligibleExpenseView view = new EligibleExpenseView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        return new EligibleExpenseViewHolder(view);
    }


    @Override
    public List<EligibleExpense> computeItems() {
        // pendingItems comes from DiffListAdapter and is read as a raw Iterable of
        // EligibleExpense.
        final Iterable items = (Iterable) this.pendingItems;
        // Filters lazily, first by name and then by status, keeping the original order, and
        // returns the result as an unmodifiable list.
        return java.util.Collections.unmodifiableList(kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.filter(kotlin.sequences.SequencesKt.filter(CollectionsKt.asSequence(items), new Function1<EligibleExpense, Boolean>() {
            // Keeps items whose name contains the query, or all items when the query is empty
            @Override
            public Boolean invoke(EligibleExpense it) {
                Intrinsics.checkNotNullParameter(it, "it");
                boolean matches;
                if (((CharSequence)ExpenseListAdapter.this.query).length() == 0) {
                    matches = true;
                } else {
                    String expenseName = it.getExpenseName();
                    String name;
                    if (expenseName != null) {
                         name = expenseName;
                    } else {
                         // A missing name becomes empty, so with a non-empty query such an item
                         // never matches and is dropped.
                         name = "";
                    }

                    // The match ignores case, so the query "tax" keeps an expense named "Sales
                    // Tax".
                    if (StringsKt.contains(name, ExpenseListAdapter.this.query, true)) {
                        matches = true;
                    } else {
                        matches = false;
                    }
                }

                return matches;
            }
        }), new Function1<EligibleExpense, Boolean>() {
            // Keeps items whose status is among the selected statuses
            @Override
            public Boolean invoke(EligibleExpense it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return ExpenseListAdapter.this.statuses.contains(it.getStatus());
            }
        })));
    }

}
