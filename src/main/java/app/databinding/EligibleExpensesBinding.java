/*
 * Binds the eligible expenses screen for the EligibleExpenseFilterBinding2 base: a search box, a
 * plan spinner with hint and arrow, four eligibility filter views, four filter buttons, and the
 * list with its empty states. mapBindings fills one slot per VIEW_IDS entry plus the root, and the
 * private constructor casts seventeen of them into the base constructor. No expressions are bound,
 * so the binding pass only clears dirtyFlags. hasPendingBindings is true only between construction
 * or invalidateAll and that pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.AlwaysSelectableSpinner;
import com.zenrador.fismobile.view.SearchEditText;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.expense.EligibleExpenseFilterView;

public final class EligibleExpensesBinding extends EligibleExpenseFilterBinding2 {
    /**
     * Nonzero means a pass is pending; -1 sets every bit so a new binding starts out pending.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray VIEW_IDS;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Asks the library to schedule executeBindings, which resets the flag set just above.
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can mark this binding dirty.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
    static {
        // Values are slot indexes in the array mapBindings returns, and each must stay below the
        // nineteen slots requested.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.eligible_expenses_empty, 1);
        VIEW_IDS.put(R.id.eligible_expenses_main_container, 2);
        VIEW_IDS.put(R.id.eligible_expenses_search, 3);
        VIEW_IDS.put(R.id.eligible_expenses_plan_wrap, 4);
        VIEW_IDS.put(R.id.textView, 5);
        VIEW_IDS.put(R.id.eligible_expenses_plans, 6);
        VIEW_IDS.put(R.id.eligible_expenses_plans_hint, 7);
        VIEW_IDS.put(R.id.eligible_expenses_plans_arrow, 8);
        VIEW_IDS.put(R.id.eligible_expenses_eligible_filter, 9);
        VIEW_IDS.put(R.id.eligible_expenses_eligible_w_doc_filter, 10);
        VIEW_IDS.put(R.id.eligible_expenses_ineligible_filter, 11);
        VIEW_IDS.put(R.id.eligible_expenses_potentially_eligible_filter, 12);
        VIEW_IDS.put(R.id.eligible_expenses_list_empty, 13);
        VIEW_IDS.put(R.id.eligible_expenses_list, 14);
        VIEW_IDS.put(R.id.eligible_expenses_status_filter, 15);
        VIEW_IDS.put(R.id.eligible_expenses_type_filter, 16);
        VIEW_IDS.put(R.id.eligible_expenses_date_filter, 17);
        VIEW_IDS.put(R.id.eligible_expenses_amount_filter, 18);
    }

    public EligibleExpensesBinding(View view, DataBindingComponent component) {
        // Nineteen slots: the root at 0 plus ids 1 to 18.
        this(view, component, ViewDataBinding.mapBindings(component, view, 19, null, VIEW_IDS));
    }

    private EligibleExpensesBinding(View view, DataBindingComponent component, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For instance,
        // the empty text (slot 1) comes third and the search box (slot 3) comes thirteenth.
        super(component, view, (EligibleExpenseFilterView) bindings[9], (EligibleExpenseFilterView) bindings[10], (TextView) bindings[1], (EligibleExpenseFilterView) bindings[11], (RecyclerView) bindings[14], (TextView) bindings[13], (LinearLayout) bindings[2], (ConstraintLayout) bindings[4], (AlwaysSelectableSpinner) bindings[6], (ImageView) bindings[8], (TextView) bindings[7], (EligibleExpenseFilterView) bindings[12], (SearchEditText) bindings[3], (Button) bindings[15], (Button) bindings[16], (Button) bindings[17], (Button) bindings[18]);
        TextView textView1 = (TextView) bindings[5];
        // The root, slot 0, is not passed to the base; only its tag is cleared here.
        TitledLinearLayout titledLinearLayout = (TitledLinearLayout) bindings[0];
        titledLinearLayout.setTag(null);
        view.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
