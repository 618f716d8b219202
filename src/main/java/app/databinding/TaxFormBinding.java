/*
 * Binds the tax form layout: a titled root that holds a dates spinner, an empty-state text and a
 * document list, with no bound expressions. The constructor resolves eight slots, passes four
 * views to the superclass, clears the root's lookup tag and registers itself on the root. Unlike
 * the other bindings here, invalidateAll marks bit 1 (0x2) instead of bit 0; since no individual
 * bit is tested, any nonzero value just means a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;

public final class TaxFormBinding extends SpinnerResultsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are located but not handed on; only slots 5, 7, 6 and 0 reach the
        // superclass, in that argument order.
        sViewsWithIds.put(R.id.tax_form_container, 1);
        sViewsWithIds.put(R.id.details_layout, 2);
        sViewsWithIds.put(R.id.dates_selection_layout, 3);
        sViewsWithIds.put(R.id.dates_text, 4);
        sViewsWithIds.put(R.id.dates_spinner, 5);
        sViewsWithIds.put(R.id.emptyText, 6);
        sViewsWithIds.put(R.id.documentList, 7);
    }

    public long mDirtyFlags = -1L;

    public TaxFormBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private TaxFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Spinner) bindings[5], (RecyclerView) bindings[7], (TextView) bindings[6],
                (TitledLinearLayout) bindings[0]);
        this.titledLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Overrides the superclass hook with an empty body, so calling it changes nothing in this
     * binding.
     */
    @Override
    public final void updateViewModel() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
