/*
 * Binds the side menu layout, a NestedScrollView holding one RecyclerView. The constructor maps
 * both views by id, passes the list to RecyclerBinding2, tags the root with this binding and marks
 * it dirty. No variables or observed fields are bound, so a rebind only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;

public final class SideMenuBinding extends RecyclerBinding2 {
    /**
     * -1 at creation, 1 after the constructor's invalidateAll, and 0 after each executeBindings.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIds;

    public SideMenuBinding(View root, DataBindingComponent component) {
        // Null includes, since the layout has no nested bindings; the 2 covers the root and
        // side_menu_list.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private SideMenuBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Index 1 is R.id.side_menu_list.
        super(component, root, (RecyclerView) bindings[1]);
        ((NestedScrollView) bindings[0]).setTag(null);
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
        // There are no observable fields, so every change is ignored.
        return false;
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.side_menu_list, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
