/*
 * Wraps a layout of employer and employee amount views and a divider under a linear layout root.
 * Only the root is passed to the parent, so the seven views with ids are mapped but not kept in
 * any field here. No variables or observables are bound, and each rebind scheduled by
 * invalidateAll only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class EmployerContributionBinding extends BaseBinding {

    /**
     * Seven ids fill slots 1 to 7 and the root takes slot 0, which is why mapBindings is asked for
     * 8 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.employer_container, 1);
        sViewsWithIds.put(R.id.employerAmountCaption, 2);
        sViewsWithIds.put(R.id.employerAmountView, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.employee_container, 5);
        sViewsWithIds.put(R.id.employeeAmountCaption, 6);
        sViewsWithIds.put(R.id.employeeAmountView, 7);
    }
    public long mDirtyFlags = -1L;

    public EmployerContributionBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private EmployerContributionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The tag lets the library return this binding when it is later asked for the root view's
        // binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only a rebind bit exists; executeBindings() has no expressions and just clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no expressions to evaluate, a pass only resets the flags, after which
        // hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
