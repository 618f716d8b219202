package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

/**
 * Binding for a side-menu group layout; only slot 1 reaches the superclass, and the other mapped
 * ids are just located.
 */
public final class SideMenuGroupBinding extends AbstractContainerBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    // Non-zero while a rebind is pending
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the root, so four ids need an array of 5.
        viewIds.put(R.id.side_menu_child_layout, 1);
        viewIds.put(R.id.side_menu_child_title, 2);
        viewIds.put(R.id.arrow_down, 3);
        viewIds.put(R.id.side_menu_group_children, 4);
    }

    /**
     * Binds the views of an inflated layout.
     * @param root The root view
     * @param bindingComponent The binding component
     */
    public SideMenuGroupBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private SideMenuGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The trailing 0 is handed to the superclass as is.
        super(bindingComponent, root, (LinearLayout) bindings[1], 0);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets a later lookup on this root find the existing binding.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules its first pass.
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
        // Any non-zero value counts as pending; executeBindings clears it back to 0.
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
