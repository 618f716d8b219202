/*
 * Binds the accepted-insurance layout. Four views found by resource id fill slots 1 to 4 of a
 * five-slot array and go to the base class in this order: name text, name wrapper, add-insurance
 * text, see-list text. There are no variables or observed fields, so dirtyFlags is 1 after
 * invalidateAll and 0 after executeBindings, which updates no views. hasPendingBindings reports
 * whether the flags are non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class InsuranceBinding extends SummaryBinding3 {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.accepted_insurance_name_wrapper, 1);
        sparseIntArray.put(R.id.accepted_insurance_name, 2);
        sparseIntArray.put(R.id.add_insurance, 3);
        sparseIntArray.put(R.id.see_accepted_insurances, 4);
    }

    public InsuranceBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private InsuranceBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] objArr) {
        // The base constructor takes the name before its wrapper, so slots 2 and 1 are passed in
        // that order. Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, view, (TextView) objArr[2], (LinearLayout) objArr[1], (TextView) objArr[3], (TextView) objArr[4]);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
