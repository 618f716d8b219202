/*
 * Holds one EligibleExpenseView as a list row and, on each bind, passes it the generic item after
 * casting it to EligibleExpense.
 */
package expense;

import com.zenrador.fismobile.repository.model.expense.EligibleExpense;

import app.common.ItemViewHolder;
import app.expense2.EligibleExpenseView;
import app.parallel.HasId;

import kotlin.jvm.internal.Intrinsics;

public final class EligibleExpenseViewHolder extends ItemViewHolder {
    public final EligibleExpenseView view;

    public EligibleExpenseViewHolder(final EligibleExpenseView view) {
        super(view);
        this.view = view;
    }

    /**
     * @see ItemViewHolder#bind(HasId)
     */
    @Override
    public void bind(final HasId item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The cast throws ClassCastException if the adapter binds any HasId that is not an
        // EligibleExpense.
        this.view.setItem((EligibleExpense) item);
    }
}
