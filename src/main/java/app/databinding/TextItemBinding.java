/*
 * Binds a layout with one TextView: the view is mapped and its tag cleared, but only the root and
 * component reach the superclass. It observes nothing, so executeBindings() only clears the bit
 * that invalidateAll() sets.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class TextItemBinding extends EmptyBinding  {

    /**
     * Starts at -1 so the binding counts as pending until invalidateAll() runs.
     */
    public long dirtyFlags = -1L;

    public TextItemBinding(View root, DataBindingComponent bindingComponent) {
        // One slot and no id table, so bindings[0] is the TextView.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // The views are mapped before the superclass is set up.
    private TextItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Only the root and the component are passed on. The TextView from bindings is used just
        // to clear its tag.
        super(root, bindingComponent);
        ((TextView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change is reported here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
