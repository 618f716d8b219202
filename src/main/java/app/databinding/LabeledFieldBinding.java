/*
 * Binds a layout whose one mapped view is a HorizontalLabeledContainerView and hands it to the
 * superclass as placeholderView. It has no variables and no observed fields, so invalidateAll()
 * sets one bit and executeBindings() only clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

public final class LabeledFieldBinding extends PlaceholderBinding2  {

    /**
     * Starts at -1 so hasPendingBindings() is true until invalidateAll() runs.
     */
    public long dirtyFlags = -1L;

    public LabeledFieldBinding(View root, DataBindingComponent bindingComponent) {
        // The views are mapped inside the argument because nothing may run before super(). It uses
        // one slot and no id table, and element 0 is the container.
        super(bindingComponent,
            root,
            (HorizontalLabeledContainerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        ((HorizontalLabeledContainerView) placeholderView).setTag(null);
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
        // Nothing is registered for observation, so no change is ever reported.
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
