/*
 * Binds a generic dialog layout: a LinearLayout root holding a RecyclerView of options and a
 * cancel TextView. BaseBinding receives only the component and the root view, and this class keeps
 * no field for the two inner views. invalidateAll() marks one bit dirty and requests a rebind, and
 * executeBindings() clears that bit with nothing to write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;

public final class GenericDialogBinding extends BaseBinding {
    public long dirtyFlags = -1;

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Options take slot 1 and cancel takes slot 2 after the root in slot 0, matching the count
        // of 3 given to mapBindings.
        viewIds.put(R.id.generic_dialog_options, 1);
        viewIds.put(R.id.generic_dialog_cancel, 2);
    }

    public GenericDialogBinding(View view, DataBindingComponent bindingComponent) {
        // Maps the layout's views once and hands them to the main constructor.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private GenericDialogBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view);
        TextView cancel = (TextView) bindings[2];
        RecyclerView options = (RecyclerView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * With no expressions to apply, executeBindings() only clears the flags.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        // requestRebind() only schedules the pass; executeBindings() runs later and is what brings
        // the flags back to 0.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object object, int j) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
