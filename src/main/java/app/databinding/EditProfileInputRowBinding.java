/*
 * Holds the single labeled container of an input row's layout, taken from slot 1. Nothing in it is
 * bound to data, so the dirty bit only records that a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

/**
 * Binding of view_edit_profile_input_row, the row EditProfileInputRow inflates into itself: the
 * labeled container that takes the row's label, required flag, error and children. No expression
 * is bound.
 */
public final class EditProfileInputRowBinding extends ViewDataBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.edit_profile_container, 1);
    }

    public final View container;

    public EditProfileInputRowBinding(View root, DataBindingComponent component) {
        // Two slots are requested: the root in slot 0 and the container in slot 1.
        this(root, component, ViewDataBinding.mapBindings(component, root, 2, null, viewIds));
    }

    private EditProfileInputRowBinding(View root, DataBindingComponent component, Object[] views) {
        // Zero observable fields are declared, which is why onFieldChange always returns false.
        super(component, root, 0);
        this.container = (View) views[1];
        ((View) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A pass only clears the bit, so hasPendingBindings turns false afterward.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
