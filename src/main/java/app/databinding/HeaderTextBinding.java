/*
 * Binds a layout whose root is the single TextView: mapBindings with one slot and no id map
 * returns it at index 0, and it becomes the base class's titleView. No data is bound, so the dirty
 * flag only drives one empty bind pass after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class HeaderTextBinding extends SingleTextBinding7 {

    public HeaderTextBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root,
                (TextView)
                        ViewDataBinding.mapBindings(bindingComponent, root, 1, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null)[0]
        );
        // Clears the layout tag that mapBindings used to locate the view, then registers this
        // binding on the root.
        titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * -1 keeps hasPendingBindings true until executeBindings zeroes it.
     */
    public long mDirtyFlags = -1L;


    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int localFieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
