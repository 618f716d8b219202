/*
 * Binds a layout with one or more root views whose single bound view is a TextView, passed up as
 * labelText. The View[] constructor maps one slot across all roots with no id map. The private
 * constructor then clears the text view's tag, tags every root with this binding through
 * setRootTag and invalidates. There are no data variables, so executeBindings only clears the
 * dirty bit.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SingleTextIncludeBinding extends LabelTextBinding {
    
    public long mDirtyFlags;
    
    public SingleTextIncludeBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, null, null));
    }

    private SingleTextIncludeBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the base root, while setRootTag below covers every entry.
        super(bindingComponent, roots[0], (TextView) bindings[0]);
        mDirtyFlags = -1;
        labelText.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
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
