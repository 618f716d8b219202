package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.MinHeightEqualWidthTextView;

/**
 * Binds a layout with no variables, so the only dirty state is the initial full rebind.
 */
public final class OpportunitiesNumberBinding extends ViewPairBinding {
    public long dirtyFlags;

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Index 1 in the bindings array holds this view; index 0 is the root container.
        viewIds.put(R.id.opportunities_number, 1);
    }

    public OpportunitiesNumberBinding(View view, DataBindingComponent bindingComponent) {
        // Two slots: the root at 0 and the mapped view at 1.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds));
    }

    // Receives the views mapped once from the layout.
    private OpportunitiesNumberBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, 0, (MinHeightEqualWidthTextView) bindings[1], (LinearLayout) bindings[0]);
        // Starts fully dirty until invalidateAll() resets the flags to the single rebind bit.
        this.dirtyFlags = -1L;
        ((LinearLayout) this.firstView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No variables to apply, so executing bindings only clears the flags.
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
            // Bit 1 is the only flag; any nonzero value makes hasPendingBindings() report pending work.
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
