/*
 * Binds the repayment screen: an account text and an amount text are filled from the
 * RepaymentViewModel's amountState. setModel() and invalidateAll() set dirty bits and request a
 * rebind, and onFieldChange() sets bits when the registered amountState reports field 0 or 15.
 * executeBindings() then takes and clears the bits and updates only the texts those bits affect.
 * The submit button and the amount view go to ActionBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.norvelio.coroutines.RepaymentViewModel;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.payment.BankAccount;
import com.zenrador.fismobile.view.TitledLinearLayout;

/**
 * Binding for online repayment. Dirty bits: 1 means amountState field 0 changed, 2 means the model
 * was set, 4 means amountState field 15 changed, and 8 means a full rebind from invalidateAll().
 */
public final class NorveLioBinding extends ActionBinding {
    /**
     * Slots 3 and 4 hold views found by id; slots 1 and 2 come from binding tags in the layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final TextView paymentText;
    public final TextView balanceText;

    static {
        sViewsWithIds.put(R.id.online_repayment_amount, 3);
        sViewsWithIds.put(R.id.submit, 4);
    }

    public NorveLioBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private NorveLioBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
        super(root, (Button) views[4], (TextView) views[3], bindingComponent);
        ((TitledLinearLayout) views[0]).setTag(null);
        paymentText = (TextView) views[1];
        paymentText.setTag(null);
        balanceText = (TextView) views[2];
        balanceText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means changes that arrive during this
            // pass set fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RepaymentViewModel model = this.viewModel;
        BankAccount account = null;
        String accountText = null;
        // 0xf covers all four bits, so any change re-reads amountState and reformats the account
        // text.
        long amountStateDirty = 0xfL & dirtyFlags;
        String amountInput;
        if (amountStateDirty != 0L) {
            RepaymentViewModel.PayAmountState amountState;
            if (model != null) {
                amountState = model.amountState;
            } else {
                amountState = null;
            }
            // Subscribes slot 0 to the current amountState, so its changes come back through
            // onFieldChange() with localFieldId 0.
            updateRegistration(0, amountState);
            // 0xb is bits 1, 2 and 8 but not 4, so a field-15 change alone leaves the amount text
            // as it is. Example: with only bit 4 set, 0xf & 4 = 4 but 0xb & 4 = 0.
            amountInput = (dirtyFlags & 0xbL) != 0L && amountState != null ? amountState.amountInput : null;
            // With no model or no state, null is passed to the formatter.
            accountText = app.common.UiExtensionsKt.formatBankAccount(amountState != null ? amountState.selectedAccount : account, paymentText.getContext());
        } else {
            amountInput = null;
        }
        if (amountStateDirty != 0L) {
            TextViewBindingAdapter.setText(paymentText, accountText);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            TextViewBindingAdapter.setText(balanceText, amountInput);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        if (localFieldId != 0) {
            return false;
        }
        RepaymentViewModel.PayAmountState amountState = (RepaymentViewModel.PayAmountState) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
        } else {
            // Any field id other than 0 or 15 returns false, so the base class schedules no rebind
            // for it.
            if (fieldId != 15) {
                return handled;
            }
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
        }
        return true;
    }

    @Override
    public final void setModel(RepaymentViewModel model) {
        // Stored before the bit is set, so the rebind reads the new model.
        this.viewModel = model;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but bit 8 lies inside both masks that executeBindings()
            // tests, so every text is rebound.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
