/*
 * Shows the bill-pay withdrawal bank account from a BillPayState view model. Bank name, masked
 * account and routing numbers, and account type sit in four labeled rows, with a confirm button
 * below. setViewModel stores the model, sets dirty bit 1 and requests a rebind; invalidateAll sets
 * bit 2. executeBindings snapshots and clears the flags under the lock. If either bit is set, it
 * derives every text and visibility from the model's user and feature flag and writes them all in
 * one block.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.accountactivity.ProfileMapper;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.FormatUtils;
import app.parallel.FeatureFlag;
import app.payment.BillPayState;
import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.profile.AccountType;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

public final class WithdrawalAccountBinding2 extends SingleButtonBinding {
    public long dirtyFlags;

    public final HorizontalLabeledContainerView bankNameRow;
    public final TextView bankNameText;
    public final HorizontalLabeledContainerView accountNumberRow;
    public final TextView accountNumberText;
    public final HorizontalLabeledContainerView routingRow;
    public final TextView routingText;
    public final HorizontalLabeledContainerView accountTypeRow;
    public final TextView accountTypeText;

    public WithdrawalAccountBinding2(View view, DataBindingComponent bindingComponent) {
        // Ten slots, all taken from binding tags because no id map is given: the root layout at 0,
        // the confirm button at 1, then row and text pairs at 2 to 9.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, null));
    }

    // Receives the views mapped once from the layout.
    private WithdrawalAccountBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (Button) bindings[1]);
        // Starts fully dirty until invalidateAll() resets the flags to the rebind bit.
        this.dirtyFlags = -1L;
        this.confirmButton.setTag(null);
        ((TitledLinearLayout) bindings[0]).setTag(null);
        this.bankNameRow = (HorizontalLabeledContainerView) bindings[2];
        this.bankNameRow.setTag(null);
        this.bankNameText = (TextView) bindings[3];
        this.bankNameText.setTag(null);
        this.accountNumberRow = (HorizontalLabeledContainerView) bindings[4];
        this.accountNumberRow.setTag(null);
        this.accountNumberText = (TextView) bindings[5];
        this.accountNumberText.setTag(null);
        this.routingRow = (HorizontalLabeledContainerView) bindings[6];
        this.routingRow.setTag(null);
        this.routingText = (TextView) bindings[7];
        this.routingText.setTag(null);
        this.accountTypeRow = (HorizontalLabeledContainerView) bindings[8];
        this.accountTypeRow.setTag(null);
        this.accountTypeText = (TextView) bindings[9];
        this.accountTypeText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so a setViewModel during this pass leaves bit 1
            // set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BillPayState vm = this.viewModel;
        int confirmVisibility = 0;
        ProfileUser user = null;
        String confirmText = null;
        String routingNumberText;
        String accountNumber;
        String accountTypeLabel;
        int rowVisibility;
        String bankName;
        // The zero and null defaults apply only when neither bit is set, and then no view is
        // written, because the write block uses the same mask.
        if ((dirtyFlags & 3L) != 0L) {
            boolean updateFeatureEnabled;
            if (vm != null) {
                // The confirm button is shown only when UpdateDirectDepositInfo is enabled; with
                // no view model it counts as disabled and is hidden.
                updateFeatureEnabled = vm.flagProvider.isEnabled(FeatureFlag.UpdateDirectDepositInfo);
                user = vm.user;
            } else {
                updateFeatureEnabled = false;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= updateFeatureEnabled ? 32L : 16L;
            }
            confirmVisibility = updateFeatureEnabled ? View.VISIBLE : View.GONE;
            // A null view model or user counts as having no bank account.
            boolean hasBankAccount = user != null && user.getBankAccountType() != AccountType.NONE;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasBankAccount ? 8L | 128L : 4L | 64L;
            }
            // All four rows share one visibility. AccountType.NONE, for example, hides the bank
            // name, account, routing and type rows together.
            rowVisibility = hasBankAccount ? View.VISIBLE : View.GONE;
            // The label picks the edit string when an account exists and the add string otherwise,
            // whether or not the button is visible.
            confirmText = this.confirmButton.getResources().getString(hasBankAccount
                    ? R.string.bill_pay_withdrawal_account_edit
                    : R.string.bill_pay_withdrawal_account_add);
            if (user != null) {
                String routingNumber = user.getBankRoutingNumber();
                AccountType accountType = user.getBankAccountType();
                String bankNumber = user.getBankAccountNumber();
                bankName = user.getBankName();
                // Both numbers pass through maskAllButLast4 before display, so the unmasked values
                // are not written to any view here.
                routingNumberText = FormatUtils.maskAllButLast4(routingNumber);
                int accountTypeRes = ProfileMapper.accountTypeLabelRes(accountType);
                accountNumber = FormatUtils.maskAllButLast4(bankNumber);
                // ProfileMapper maps the account type to a string resource, which is resolved with
                // the root view's context.
                accountTypeLabel = this.getRoot().getContext().getString(accountTypeRes);
            } else {
                bankName = null;
                routingNumberText = null;
                accountNumber = null;
                accountTypeLabel = null;
            }
        } else {
            bankName = null;
            routingNumberText = null;
            accountTypeLabel = null;
            accountNumber = null;
            rowVisibility = 0;
        }
        if ((dirtyFlags & 3L) != 0L) {
            // Every view is refreshed on any pass with a dirty bit, not only the views whose
            // inputs changed.
            TextViewBindingAdapter.setText(this.confirmButton, confirmText);
            this.confirmButton.setVisibility(confirmVisibility);
            this.bankNameRow.setVisibility(rowVisibility);
            TextViewBindingAdapter.setText(this.bankNameText, bankName);
            this.accountNumberRow.setVisibility(rowVisibility);
            TextViewBindingAdapter.setText(this.accountNumberText, accountNumber);
            this.routingRow.setVisibility(rowVisibility);
            TextViewBindingAdapter.setText(this.routingText, routingNumberText);
            this.accountTypeRow.setVisibility(rowVisibility);
            TextViewBindingAdapter.setText(this.accountTypeText, accountTypeLabel);
        }
    }

    @Override
    public final void setViewModel(BillPayState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Set under the lock so executeBindings() reads a consistent flag word.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(73);
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls before the next frame collapse into one pass.
        requestRebind();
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
            // Bit 2 alone forces every masked branch in executeBindings() on first bind.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object value, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
