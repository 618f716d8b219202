/*
 * Shows a vendor condition as a checkbox. The label comes from the condition's display name, and
 * the box is enabled only while the presenter's loading flag is false. Setting the condition or
 * the presenter sets a dirty bit and requests a rebind. The loading flag is registered in slot 0
 * during executeBindings, so its changes return through onFieldChange. Bits: 1 loading flag
 * changed, 2 condition set, 4 presenter set, 8 invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.condition.VendorCondition;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.funding.DependentConditionsViewModel;

public final class VendorConditionBinding2 extends VendorConditionBinding {
    /**
     * -1 sets every bit, so the first executeBindings writes both the label and the enabled state.
     */
    public long dirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        ObservableBoolean isLoading;
        boolean z;
        long j;
        String name;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VendorCondition condition = this.mVendorCondition;
        DependentConditionsViewModel presenter = this.mPresenter;
        // Mask 10 is bits 2 and 8. The label changes only when the condition is set or everything
        // is invalidated, not when loading changes.
        if ((j & 10) != 0) {
            if (condition != null) {
                name = condition.getDisplayName();
            } else {
                name = null;
            }
        } else {
            name = null;
        }
        // Mask 13 is bits 1, 4 and 8. A null presenter or null flag counts as not loading, so the
        // box is enabled. Loading true gives enabled false.
        if ((13 & j) != 0) {
            if (presenter != null) {
                isLoading = presenter.loadingState;
            } else {
                isLoading = null;
            }
            // Registering here follows the current presenter's flag. When a new presenter is set,
            // the next pass moves slot 0 onto its flag.
            updateRegistration(0, isLoading);
            if (isLoading != null) {
                z = isLoading.get();
            } else {
                z = false;
            }
            if (!z) {
                z = true;
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        if ((j & 13) != 0) {
            this.checkBox.setEnabled(z);
        }
        if ((j & 10) != 0) {
            TextViewBindingAdapter.setText(this.checkBox, name);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, the loading flag, is observed. Only a change reported with fieldId 0 sets
        // bit 1; anything else returns false.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setVendorCondition(VendorCondition vendorCondition) {
        // Bit 2 makes the next pass rewrite only the label, since the enabled mask 13 does not
        // include it.
        this.mVendorCondition = vendorCondition;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void setPresenter(DependentConditionsViewModel presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    public VendorConditionBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private VendorConditionBinding2(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, (CheckBox) objArr[1]);
        this.checkBox.setTag((Object) null);
        ((FrameLayout) objArr[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
