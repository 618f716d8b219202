/*
 * Binds a layout made of a TitledLinearLayout root with a RecyclerView inside and no expressions.
 * mapBindings fills two slots: the root by binding tag in slot 0, and the RecyclerView by id
 * through viewIdIndexes in slot 1, which goes to the superclass. invalidateAll and executeBindings
 * only set and clear one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;

public final class RecyclerBinding extends AbstractRecyclerBinding {
    /**
     * The RecyclerView has no binding tag, so its id is mapped to slot 1 for mapBindings to fill.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.recycler_view, 1);
    }

    public long mDirtyFlags = -1L;

    public RecyclerBinding(View root, DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, viewIdIndexes));
    }

    private RecyclerBinding(DataBindingComponent component, View root, Object[] extras) {
        super(component, root, (RecyclerView) extras[1]);
        ((TitledLinearLayout) extras[0]).setTag(null);
        // Storing the binding on the root view lets data binding find it again from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
