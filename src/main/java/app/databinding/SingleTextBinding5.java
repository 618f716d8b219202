/*
 * Binds a layout whose root is a single TextView with no ids or variables, passing the root to
 * EmptyBinding and tagging it with itself. The dirty flag only tracks a pending rebind, which
 * executeBindings clears without touching the text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class SingleTextBinding5 extends EmptyBinding  {

    public SingleTextBinding5(View root, DataBindingComponent bindingComponent) {
        // A count of 1 and a null id map give an array holding only the root, at slot 0.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private SingleTextBinding5(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base constructor receives the root and the component, not the mapped array.
        super(root, bindingComponent);
        ((TextView) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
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
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
