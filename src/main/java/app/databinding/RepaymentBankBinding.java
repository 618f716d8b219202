/*
 * Binds a layout whose only view kept by id is a GridSelectableView in slot 1, which is handed to
 * PlaceholderBinding2, while the root LinearLayout sits in slot 0. There are no variables or
 * observables, so the dirty flags only mark a pending first pass: invalidateAll sets 1 and
 * requests a rebind, and executeBindings clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.GridSelectableView;

public final class RepaymentBankBinding extends PlaceholderBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.online_repayment_bank_view, 1);
    }

    public RepaymentBankBinding(View root, DataBindingComponent component) {
        // The count 2 covers slot 0 (the root) and slot 1 (the grid view).
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private RepaymentBankBinding(DataBindingComponent component, View root, Object[] mapBindings) {
        super(component, root, (GridSelectableView) mapBindings[1]);
        ((LinearLayout) mapBindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view takes a bound value, so clearing the flags is the whole pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable is registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
