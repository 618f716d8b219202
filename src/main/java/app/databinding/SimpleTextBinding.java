/*
 * Binds a layout that is a single TextView. With no viewIds table, mapBindings fills one slot with
 * the root, whose tag is cleared; the binding then tags the root with itself and marks it dirty.
 * Rebinding only clears the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class SimpleTextBinding extends EmptyBinding {
    public long dirtyFlags = -1L;

    public SimpleTextBinding(View root, DataBindingComponent component) {
        // Both the includes and the id table are null, as the root is the only view mapped.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private SimpleTextBinding(DataBindingComponent component, View root, Object[] bindings) {
        // EmptyBinding takes the root first and the component second, the reverse of the private
        // constructor's order.
        super(root, component);
        ((TextView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int localFieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
