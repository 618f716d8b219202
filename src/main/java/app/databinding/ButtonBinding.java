/*
 * Binds a layout whose only tracked view is a Button and that has no expressions or variables, so
 * binding only clears the dirty state. The constructor finds the view, registers itself on the
 * root and calls invalidateAll, which marks one dirty bit and schedules a rebind. executeBindings
 * then zeroes the flags, and hasPendingBindings turns false.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class ButtonBinding extends EmptyBinding {
    public long mDirtyFlags = -1L;

    public ButtonBinding(View root, DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, null));
    }

    private ButtonBinding(DataBindingComponent component, View root, Object[] mapBindings) {
        super(root, component);
        ((Button) mapBindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
