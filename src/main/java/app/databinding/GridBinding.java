/*
 * Binds a layout rooted at a titled linear layout that holds one grid selection view, and
 * evaluates no expressions. The constructor maps two slots, passes both views to the superclass,
 * clears the root's lookup tag and stores itself on the root under R.id.dataBinding. The dirty
 * flags only record that a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.TitledLinearLayout;

public final class GridBinding extends GridSectionBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The mark_as_paid_grid view goes to slot 1; slot 0 is the root, which the constructor
        // casts to TitledLinearLayout without an id entry here.
        sViewsWithIds.put(R.id.mark_as_paid_grid, 1);
    }

    public long mDirtyFlags = -1L;

    public GridBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private GridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (GridSelectableView) bindings[1], (TitledLinearLayout) bindings[0], bindingComponent);
        this.titledLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No view takes a bound value, so running the bindings only clears the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
