/*
 * Binds the savings-pager layout, passing its helpful-hint text (slot 4) and wrap-content pager
 * (slot 3) to the base class. The header text and the all-opportunities view take slots 1 and 2
 * but are not kept. With no variables or observed fields, dirtyFlags goes to 1 on invalidateAll
 * and back to 0 on executeBindings, which updates no views. hasPendingBindings reports any
 * non-zero value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.WrapContentHeightViewPager;

public final class SavingsPagerBinding extends PagerBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // The slot numbers here must match the casts in the private constructor; slot 0 is the
        // root LinearLayout, found by its tag.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.savingsSelectionHeaderTextView, 1);
        sparseIntArray.put(R.id.allOpportunitiesView, 2);
        sparseIntArray.put(R.id.savingsPager, 3);
        sparseIntArray.put(R.id.helpfulHintView, 4);
    }

    public SavingsPagerBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private SavingsPagerBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] objArr) {
        super(bindingComponent, view, (TextView) objArr[4], (WrapContentHeightViewPager) objArr[3]);
        this.dirtyFlags = -1L;
        ((LinearLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int fieldIndex, Object obj, int propertyId) {
        // Nothing is observed, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
