/*
 * Keeps a labeled radio button view and a withdrawal form's accountType field in step in both
 * directions. executeBindings() registers the field as local field 0, reads its value and checks
 * the matching button. When the field changes, onFieldChange() sets bit 1 and a rebind follows. In
 * the other direction, a radio check runs accountTypeListener, which writes the checked tag back
 * into the field; that listener is hooked onto the view's inner radio group only on a full rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.profile.AccountType;
import com.zenrador.fismobile.view.LabeledRadioButtonView;

import ec.AccountTypeBindingAdapter;
import app.receipt2.RadioCheckedListener;
import app.withdrawal.WithdrawalForm;

public final class LabeledRadioButtonBinding extends RadioButtonBinding {
    public final androidx.databinding.InverseBindingListener accountTypeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // The checked tag is cast to AccountType, so each button's tag must be an AccountType
            // or null. With no form or field, the selection is dropped.
            Object selected = AccountTypeBindingAdapter.getCheckedTag(radioButton);
            WithdrawalForm form = viewModel;
            if (form != null) {
                androidx.databinding.ObservableField<AccountType> accountType = form.accountType;
                if (accountType != null) {
                    accountType.set((AccountType) selected);
                }
            }
        }
    };
    /**
     * Bit 1 is the accountType field, 2 the view model, 4 the full rebind set by invalidateAll().
     */
    public long dirtyFlags = -1;

    public LabeledRadioButtonBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View[] root) {
        // The layout has several root views. mapBindings() scans them into a 1-slot array whose
        // slot 0 is the radio button view, and setRootTag() tags each root with this binding.
        super(dataBindingComponent, root[0], (LabeledRadioButtonView) ViewDataBinding.mapBindings(dataBindingComponent, root, 1, null, null)[0]);
        this.radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // app.databinding.RadioButtonBinding
    public final void setViewModel(WithdrawalForm withdrawalForm) {
        this.viewModel = withdrawalForm;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int localFieldId2) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelAccountType(localFieldId2);
    }

    private boolean onChangeViewModelAccountType(int i) {
        // Property id 0 means a whole-object change, which ObservableField reports from set().
        // Other ids do not mark the binding dirty.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WithdrawalForm withdrawalForm = this.viewModel;
        AccountType accountType = null;
        // Mask 7 covers all three bits. For example, setViewModel() alone gives j = 2, which
        // re-reads the field and re-registers it but skips the listener step below.
        long changed = j & 7;
        if (changed != 0) {
            androidx.databinding.ObservableField<AccountType> accountTypeField;
            if (withdrawalForm != null) {
                accountTypeField = withdrawalForm.accountType;
            } else {
                accountTypeField = null;
            }
            // Moves the field-0 listener onto the current form's accountType. Passing null when
            // there is no form or field drops the old registration, so a replaced form no longer
            // triggers rebinds.
            updateRegistration(0, accountTypeField);
            if (accountTypeField != null) {
                accountType = accountTypeField.get();
            }
        }
        if (changed != 0) {
            // This runs with null when no form or field exists.
            AccountTypeBindingAdapter.setCheckedValue(this.radioButton, accountType);
        }
        if ((j & 4) != 0) {
            LabeledRadioButtonView view = this.radioButton;
            androidx.databinding.InverseBindingListener listener = this.accountTypeListener;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
            view.getBinding().radioGroup.setOnCheckedChangeListener(new RadioCheckedListener(listener, view));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
