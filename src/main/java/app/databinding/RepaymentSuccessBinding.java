/*
 * Binding for a repayment success layout that shows the selected bank account as text.
 * setViewModel registers a PayAmountState in observed slot 0 and sets bit 1. Changes on that state
 * reach onChangeAccountItem, which sets bit 1 or bit 2, and invalidateAll sets bit 4.
 * executeBindings takes and clears the bits under the lock; if any of the three is set, it formats
 * the state's selected account into amountText.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.norvelio.coroutines.RepaymentViewModel;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.payment.BankAccount;
import com.zenrador.fismobile.view.TitledLinearLayout;

public final class RepaymentSuccessBinding extends ActionButtonBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Taken from slot 1, which has no entry in the id table and so is found by its binding tag. It
     * is the only view that executeBindings writes.
     */
    public final TextView amountText;
    public long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAccountItem((RepaymentViewModel.PayAmountState) object, fieldId);
            default:
                return false;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ids start at 2 because slot 1 belongs to the tagged amount view and slot 0 to the root.
        sparseIntArray.put(R.id.online_repayment_success_amount, 2);
        sparseIntArray.put(R.id.online_repayment_pay_success_confirm, 3);
        sparseIntArray.put(R.id.due_pay_account_activity, 4);
    }

    public RepaymentSuccessBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RepaymentSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((TitledLinearLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[1];
        this.amountText = textView;
        textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.databinding.ActionButtonBinding
    public final void setViewModel(RepaymentViewModel.PayAmountState viewModel) {
        // Registers the state as observed field 0, so its change callbacks reach onFieldChange
        // with localFieldId 0. Passing a new object replaces the earlier registration in that
        // slot.
        updateRegistration(0, viewModel);
        this.mAccountItem = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside the mask 7 that executeBindings checks. A full refresh therefore
            // rewrites amountText even when no view model was set.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Maps a property change on the state to a dirty bit: fieldId 0 sets bit 1 and fieldId 15 sets
     * bit 2. Both return true, so the library schedules a rebind; any other id returns false and
     * is ignored.
     */
    private boolean onChangeAccountItem(RepaymentViewModel.PayAmountState amountState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        if (fieldId == 15) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        BankAccount repaymentBankAccount;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RepaymentViewModel.PayAmountState payAmountState = this.mAccountItem;
        String str = null;
        // Example: after setViewModel the flags are 1, and 7 & 1 = 1, so the text is rebuilt. A
        // flag value of 8 would give 0 and skip it.
        long j = 7 & dirtyFlags;
        if (j != 0) {
            // A null state yields a null account, which is still passed to formatBankAccount.
            if (payAmountState != null) {
                repaymentBankAccount = payAmountState.selectedAccount;
            } else {
                repaymentBankAccount = null;
            }
            Context context = amountText.getContext();
            str = app.common.UiExtensionsKt.formatBankAccount(repaymentBankAccount, context);
        }
        if (j != 0) {
            TextViewBindingAdapter.setText(this.amountText, str);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
