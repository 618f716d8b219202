/*
 * Concrete binding for a filter menu layout with a title, a RecyclerView and a clear-filters text.
 * These are passed to ListSectionBinding3 in the order clear, title, list. It observes no fields
 * and sets no variables, so its only state is the dirty flag that the first executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;

public final class FilterMenuBinding extends ListSectionBinding3 {
    /**
     * The title is slot 1, the list slot 2 and the clear text slot 3. Slot 0 is the
     * ConstraintLayout root, so mapBindings fills four slots.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.menu_title, 1);
        sparseIntArray.put(R.id.recycler_view, 2);
        sparseIntArray.put(R.id.clear_filters, 3);
    }

    public FilterMenuBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FilterMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed as 3, 1, 2 to match the superclass parameter order, not the order
        // of the id table.
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[1], (RecyclerView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The flag is set first because the scheduled pass checks hasPendingBindings before it
        // calls executeBindings.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Clearing to 0 marks the pass as done, so later calls see no pending bindings.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
