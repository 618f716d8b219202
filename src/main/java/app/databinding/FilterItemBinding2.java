/*
 * Binding for a filter dialog row: mapBindings fills three slots, the checkbox and label found by
 * id and the root LinearLayout in slot 0, and no data is bound, so executeBindings only clears the
 * flags. The row registers itself on its root view and marks itself dirty at construction so one
 * empty bind pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class FilterItemBinding2 extends EmptyBinding {
    /**
     * Places the checkbox in slot 1 and the label in slot 2 of the array that mapBindings returns.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.filter_dialog_item_checkbox, 1);
        VIEW_IDS.put(R.id.filter_dialog_item_label, 2);
    }

    public FilterItemBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    private FilterItemBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent);
        CheckBox checkboxView = (CheckBox) bindings[1];
        TextView textView = (TextView) bindings[2];
        LinearLayout root2 = (LinearLayout) bindings[0];
        root2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Starts at -1 so hasPendingBindings reports true until the first executeBindings sets it to
     * zero.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets to the single invalidate bit, then schedules a rebind.
            dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int localFieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
