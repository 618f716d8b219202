/*
 * Binds a titled layout that holds a selectable grid and a skip button and has no data variables.
 * The constructor hands the grid and the button to the superclass, and invalidateAll leaves one
 * pending bit. executeBindings only clears that bit, because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;

public final class ConditionsGridBinding extends GridOnboardingBinding {

    /**
     * Maps the ids of the untagged grid and skip button to slots 1 and 2; slot 0 is the root
     * layout, found through its binding tag.
     */
    public static final SparseIntArray VIEW_INDEXES;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDEXES = sparseIntArray;
        sparseIntArray.put(R.id.chronic_conditions_grid, 1);
        sparseIntArray.put(R.id.skip_button, 2);
    }

    public long dirtyFlags;

    public ConditionsGridBinding(View view, DataBindingComponent component) {
        // Three slots: the root, the grid and the skip button, matching the indexes in
        // VIEW_INDEXES.
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, VIEW_INDEXES));
    }

    private ConditionsGridBinding(View view, DataBindingComponent component, Object[] views) {
        super(component, view, (GridSelectableView) views[1], (OnboardingSkipButtonView) views[2]);
        dirtyFlags = -1L;
        TitledLinearLayout linearLayout = (TitledLinearLayout) views[0];
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to write, so the pass just clears the bits and hasPendingBindings
            // turns false.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object data, int localFieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
