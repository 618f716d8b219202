package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;

/**
 * Binding for a layout with a version text over a list of available actions.
 */
public final class VersionActionsBinding extends RecyclerHeaderBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    // Non-zero while a rebind is pending
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the TitledLinearLayout root, so two ids need an array size of 3.
        viewIds.put(R.id.text_version, 1);
        viewIds.put(R.id.available_actions, 2);
    }

    /**
     * Binds the views of an inflated layout.
     * @param root The root view
     * @param bindingComponent The binding component
     */
    public VersionActionsBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private VersionActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the list first and the text second, the reverse of slot order.
        super(bindingComponent, root, (RecyclerView) bindings[2], (TextView) bindings[1]);
        ((TitledLinearLayout) bindings[0]).setTag(null);
        // Stores the binding on the root so the same view is not bound again.
        root.setTag(R.id.dataBinding, this);
        // Marks dirty and schedules the first pass.
        invalidateAll();
    }

    /**
     * @see ViewDataBinding#hasPendingBindings()
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * @see ViewDataBinding#invalidateAll()
     */
    @Override
    public void invalidateAll() {
        // The lock makes the flag write visible to hasPendingBindings.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // The layout observes no fields, so a field change never needs a rebind
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * @see ViewDataBinding#executeBindings()
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
