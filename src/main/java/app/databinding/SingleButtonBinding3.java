/*
 * Binds a layout whose root view is a single button. mapBindings runs with no id table and a
 * 1-slot array, so it returns just the root, which becomes the superclass's actionButton. No data
 * is bound, so dirtyFlags only records that a rebind is pending until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class SingleButtonBinding3 extends SingleButtonBinding2 {
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public SingleButtonBinding3(View root, DataBindingComponent bindingComponent) {
        // Slot 0 is the root itself, so root and actionButton are the same view. Its plain tag is
        // cleared next, and then the binding is stored under R.id.dataBinding.
        super(bindingComponent, root, (Button) ViewDataBinding.mapBindings(bindingComponent, root, 1, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null)[0]);
        this.actionButton.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
