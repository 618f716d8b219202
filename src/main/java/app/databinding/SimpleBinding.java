/*
 * Binds a layout that is just a root linear layout, with no ids and no variables. Construction
 * maps the single root slot, clears its tag, registers this binding on the root and schedules a
 * bind. executeBindings() only clears the dirty flags.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class SimpleBinding extends EmptyBinding  {

    public long dirtyFlags = -1L;

    public SimpleBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // One slot for the root; null is passed for the id table because no child views are looked
        // up by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private SimpleBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports true from construction until the first executeBindings() runs.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Marks a pending bind, which executeBindings() only clears.
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
