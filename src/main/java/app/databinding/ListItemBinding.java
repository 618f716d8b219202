/*
 * Binds a list item whose root LinearLayout holds one text view. Two slots are mapped by id, the
 * text view goes to SingleTextBinding9, the root is tagged with this binding and a first rebind is
 * requested. Nothing observable is bound, so rebinding clears the dirty flag and sets no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class ListItemBinding extends SingleTextBinding9 {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIds;

    public ListItemBinding(View root, DataBindingComponent component) {
        // Null includes, since the layout has no nested bindings.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private ListItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Index 1 matches R.id.item in viewIds.
        super(component, root, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can return it.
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

    /**
     * Returns false for every field id, as no observable is registered.
     */
    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int localFieldId) {
        return false;
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.item, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
