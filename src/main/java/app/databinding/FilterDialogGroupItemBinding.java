/*
 * Binds a filter-dialog group row whose layout has no binding expressions: the constructor
 * collects the row, title, arrow and child list views and tags the root, and each binding pass
 * only clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;

public final class FilterDialogGroupItemBinding extends IconsBinding {

    public static final SparseIntArray idViewMap = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 4 of the bindings array; slot 0 is the root view.
        idViewMap.put(R.id.filter_dialog_group_item, 1);
        idViewMap.put(R.id.filter_dialog_group_item_title, 2);
        idViewMap.put(R.id.filter_dialog_group_item_arrow, 3);
        idViewMap.put(R.id.filter_dialog_group_item_children, 4);
    }

    public FilterDialogGroupItemBinding(View view, DataBindingComponent bindingComponent) {
        // Five slots: the root plus the four mapped views.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, idViewMap));
    }

    private FilterDialogGroupItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order.
        super(bindingComponent, view, (LinearLayout) bindings[1], (ImageView) bindings[3], (RecyclerView) bindings[4], (LinearLayout) bindings[0], (TextView) bindings[2]);
        ((LinearLayout) this.iconThree).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // With nothing to compute, a pass just clears the flag so hasPendingBindings turns false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the next executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int i1) {
        // Nothing is registered for field changes, so none is reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
