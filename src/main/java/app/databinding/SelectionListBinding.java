/*
 * Binds a selection list panel: clear and done buttons, a title and a RecyclerView of items under
 * a FrameLayout root. The constructor maps these views by id, passes them to RecyclerListBinding4,
 * tags the root with itself and calls invalidateAll. executeBindings binds nothing and only clears
 * the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;

public final class SelectionListBinding extends RecyclerListBinding4 {
    public long dirtyFlags;

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // These ids fill slots 1 to 4; slot 0 is the FrameLayout root.
        viewIds.put(R.id.clear_button, 1);
        viewIds.put(R.id.title, 2);
        viewIds.put(R.id.done_button, 3);
        viewIds.put(R.id.list_items, 4);
    }

    public SelectionListBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    // Receives the views mapped once from the layout.
    private SelectionListBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The parent receives clear (1), done (3), list (4), then title (2). The three TextViews
        // share a type, so a swap in the parent's parameter order would not fail any cast and must
        // be matched here by hand.
        super(bindingComponent, view, (TextView) bindings[1], (TextView) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
