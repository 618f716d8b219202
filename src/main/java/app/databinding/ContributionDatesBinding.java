/*
 * Binds the contribution-dates layout, handing its date picker (slot 1) and hint text (slot 3) to
 * the base class; it holds no variables and no observed fields. In this class dirtyFlags moves
 * between 1, set by invalidateAll as a full refresh, and 0, set by executeBindings, which has no
 * views to update. hasPendingBindings reports whether the flags are non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.calendar.DatePickerView;

public final class ContributionDatesBinding extends DatePickerBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // There are four slots in all: 0 is the root, then the picker, the hint wrapper and the
        // hint text, found by resource id. The wrapper in slot 2 is found but not passed to the
        // base class.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.contributionDate, 1);
        sparseIntArray.put(R.id.contribution_dates_hint_wrapper, 2);
        sparseIntArray.put(R.id.contribution_dates_hint, 3);
    }

    public ContributionDatesBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private ContributionDatesBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] objArr) {
        super(bindingComponent, view, (DatePickerView) objArr[1], (TextView) objArr[3]);
        // -1 marks every bit dirty until invalidateAll, two lines below, replaces it with 1.
        this.dirtyFlags = -1L;
        ((TitledLinearLayout) objArr[0]).setTag(null);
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
