/*
 * Binds the eligible-expense filter layout, which has no binding expressions or variables. The
 * public constructor maps the inflated tree into a four-slot array. The private one keeps slot 0
 * as the root container, registers itself on the root and schedules a first pass, and each pass
 * only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class EligibleExpenseFilterBinding extends AbstractContainerBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Every bit is set at first, so hasPendingBindings() stays true until the first
     * executeBindings() zeroes the flags.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.eligible_expense_filter_indicator, 1);
        VIEW_IDS.put(R.id.eligible_expense_filter_checkbox, 2);
        VIEW_IDS.put(R.id.eligible_expense_filter_title, 3);
    }

    public EligibleExpenseFilterBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills slot 0 with the root and slots 1 to 3 with the views whose ids
        // VIEW_IDS lists; only slot 0 is passed on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private EligibleExpenseFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout, which becomes the base class's container and has its
        // binding tag cleared next.
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        ((LinearLayout) this.rootContainer).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        // No observable is ever registered, so no field change makes the base class request a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
