/*
 * Binds a layout with several root views and declares no variables or observables, so its rebind
 * cycle only sets and clears one dirty bit. Construction maps the roots, clears the tags on the
 * bound views, tags the roots with this binding and queues the first pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class EditTextBinding2 extends EditTextBinding {

    public EditTextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two slots: slot 0 becomes the base's EditText and slot 1 is the other tagged view. No id
        // table is given, so nothing is mapped by id.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, null, null));
    }
    private EditTextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], (android.widget.EditText) bindings[0]
        );
        ((android.view.View) bindings[1]).setTag(null);
        this.inputField.setTag(null);
        setRootTag(roots);
        // Field initializers have already set every dirty bit by now; this narrows them to 0x1
        // before the rebind is queued.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass just clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
