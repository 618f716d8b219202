/*
 * Binds the make-contribution form to a ContributionViewModel. setContributionViewModel stores the
 * model and schedules a rebind; executeBindings then reads the observables of makeContribution,
 * registers a listener on each and pushes amounts, visibility, text and enabled state into the
 * views. Each of the eight observable slots owns one dirty bit, 0x1 through 0x80, while 0x100
 * marks a new view model and 0x200 a full invalidation. onFieldChange raises a slot's bit, and
 * executeBindings updates only the views whose mask meets a pending bit. Two inverse listeners
 * carry the typed amount and the chosen year back into the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.MakeContribution;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo;
import com.zenrador.fismobile.repository.model.contributions.PendingContributionYearEnumeration;
import com.zenrador.fismobile.view.CurrencyEditTextView;
import com.zenrador.fismobile.view.LabeledRadioButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.zenrador.fismobile.view.contribution.ContributionSummaryView;

import app.common.FormViewModel;
import app.common.NonEmptySelectionFlag;
import app.parallel.DateFormats;
import app.receipt2.RadioCheckedListener;
import app.common.UiExtensionsKt;
import contribution.ContributionViewModel;
import com.zenrador.fismobile.databinding.CurrencyBindingAdapters;
import ec.AccountTypeBindingAdapter;

import java.util.List;

public final class ContributionFormBinding3 extends ContributionFormBinding2 {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // The summary and date containers are found by id and placed in slots 12 and 13 of the
        // 14-slot bindings array.
        viewIdMap.put(com.fbas.fismobile.R.id.contribution_summary, 12);
        viewIdMap.put(com.fbas.fismobile.R.id.contribution_date, 13);
    }

    /**
     * Both listeners are created once per binding and attached only on a 0x200 pass, so the amount
     * view and the radio group keep the same instances across ordinary rebinds.
     */
    public final InverseBindingListener contributionAmountListener = new ContributionAmountListener();
    public final InverseBindingListener contributionYearListener = new ContributionYearListener();
    public final TextView accountNicknameView;
    public final TextView accountHeaderView;
    public final TextView contributionDateView;
    public final HorizontalLabeledContainerView amountErrorContainer;
    public final HorizontalLabeledContainerView accountListContainer;
    /**
     * Bits 0x1 to 0x80 follow observable slots 0 to 7 (withdrawal list, canSubmit, prior year,
     * withdrawal account, amount, amount error, account, date), 0x100 follows the view model and
     * 0x200 a full rebind; higher bits exist only in the local copy inside executeBindings.
     */
    public long dirtyFlags;

    public ContributionFormBinding3(View rootView, DataBindingComponent component) {
        this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 14, null, viewIdMap));
    }

    private ContributionFormBinding3(View rootView, DataBindingComponent component, Object[] bindings) {
        super(component, rootView, (ArrowedContainerView) bindings[1],
                (CurrencyEditTextView) bindings[7], (TextView) bindings[4],
                (ArrowedContainerView) bindings[13],
                (ContributionSummaryView) bindings[12],
                (LabeledRadioButtonView) bindings[3], (Button) bindings[11],
                (ArrowedContainerView) bindings[9]);
        dirtyFlags = -1L;
        // Clearing the tags removes the markers that mapBindings used to find these views.
        contributionModeContainer.setTag(null);
        amountInput.setTag(null);
        amountLabel.setTag(null);
        radioContainer.setTag(null);
        ((TitledLinearLayout) bindings[0]).setTag(null);
        accountNicknameView = (TextView) bindings[10];
        accountNicknameView.setTag(null);
        accountHeaderView = (TextView) bindings[2];
        accountHeaderView.setTag(null);
        contributionDateView = (TextView) bindings[5];
        contributionDateView.setTag(null);
        amountErrorContainer = (HorizontalLabeledContainerView) bindings[6];
        amountErrorContainer.setTag(null);
        accountListContainer = (HorizontalLabeledContainerView) bindings[8];
        accountListContainer.setTag(null);
        saveButton.setTag(null);
        detailsContainer.setTag(null);
        // Tagging the root with this binding lets the library find the binding from the view.
        rootView.setTag(com.fbas.fismobile.R.id.dataBinding, this);
        // This replaces the -1 with 0x200, so the first executeBindings runs with the full-rebind
        // bit, which every view mask below includes.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags count, because it has no child bindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean changed = false;
        // Each case maps a local field id, as passed to updateRegistration in executeBindings,
        // back to its dirty bit. Field id 0 means the whole observable changed; any other property
        // id is ignored.
        switch (localFieldId) {
            case 0: {
                ObservableField withdrawalAccountList = (ObservableField) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                ObservableBoolean canSubmit = (ObservableBoolean) observable;
                return onCanSubmitChanged(fieldId);
            }
            case 2: {
                ObservableBoolean hasPriorYear = (ObservableBoolean) observable;
                return onHasPriorYearChanged(fieldId);
            }
            case 3: {
                ObservableField withdrawalAccount = (ObservableField) observable;
                return onWithdrawalAccountChanged(fieldId);
            }
            case 4: {
                ObservableField amount = (ObservableField) observable;
                return onAmountChanged(fieldId);
            }
            case 5: {
                ObservableBoolean amountError = (ObservableBoolean) observable;
                return onAmountErrorChanged(fieldId);
            }
            case 6: {
                ObservableField account = (ObservableField) observable;
                return onAccountChanged(fieldId);
            }
            case 7: {
                ObservableField contributionDate = (ObservableField) observable;
                return onContributionDateChanged(fieldId);
            }
            default:
                // Ids outside 0 to 7 are never registered by this binding.
                return false;
        }
    }

    @Override
    public final void setContributionViewModel(ContributionViewModel vm) {
        this.contributionViewModel = vm;
        synchronized (this) {
            // Every mask in executeBindings includes 0x300, so a new view model refreshes every
            // view.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(73);
        // The rebind is scheduled rather than run here, so several changes made in a row fold into
        // one pass.
        super.requestRebind();
    }

    /**
     * Bit 0x40 drives only the account header text.
     */
    public final boolean onAccountChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 drives only the enabled state of the save button.
     */
    public final boolean onCanSubmitChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 drives only the amount error container.
     */
    public final boolean onAmountErrorChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 drives only the value shown in the amount input.
     */
    public final boolean onAmountChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80 drives only the formatted date text.
     */
    public final boolean onContributionDateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 switches between the amount label and the year radio container.
     */
    public final boolean onHasPriorYearChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 drives only the withdrawal account nickname text.
     */
    public final boolean onWithdrawalAccountChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views update raises a fresh bit and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ContributionViewModel contributionViewModel = this.contributionViewModel;
        PendingContributionYearEnumeration contributionYear;
        boolean accountSelectionEnabled;
        Double amount;
        boolean amountError;
        boolean hasWithdrawalAccounts;
        boolean hasMultipleWithdrawalAccounts;
        boolean canSubmitValue;
        int contributionYearVisibility;
        String bankAcctNickName;
        String displayHeader;
        String contributionDateText;
        int noPriorYearVisibility;
        // 0x3ff covers every bit a caller can set, so this test fails only when nothing is
        // pending; in that case every value falls back to null, false or 0 and no view mask below
        // matches.
        if ((dirtyFlags & 0x3ffL) != 0L) {
            MakeContribution makeContribution;
            if (contributionViewModel != null) {
                makeContribution = contributionViewModel.makeContribution;
            } else {
                makeContribution = null;
            }
            // 0x300 means the view model changed or everything was invalidated, so the year and
            // the account-selection state are read again.
            long viewModelFlags = dirtyFlags & 0x300L;
            if (viewModelFlags != 0L) {
                if (makeContribution != null) {
                    contributionYear = makeContribution.getContributionYear();
                    accountSelectionEnabled = makeContribution.getAccountSelectionEnabled();
                } else {
                    contributionYear = null;
                    accountSelectionEnabled = false;
                }
                if (viewModelFlags != 0L) {
                    // The chosen branch is recorded in the local copy: 0x2000 when account
                    // selection is enabled, which later triggers the HSA account count, and 0x1000
                    // otherwise.
                    if (accountSelectionEnabled) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                contributionYear = null;
                accountSelectionEnabled = false;
            }
            // 0x330 covers the amount and its error flag, which both come from the same
            // contributionAmount form model.
            if ((dirtyFlags & 0x330L) != 0L) {
                FormViewModel contributionAmount;
                if (makeContribution != null) {
                    contributionAmount = makeContribution.getContributionAmount();
                } else {
                    contributionAmount = null;
                }
                if ((dirtyFlags & 0x310L) != 0L) {
                    ObservableField amountField;
                    if (contributionAmount != null) {
                        amountField = contributionAmount.value;
                    } else {
                        amountField = null;
                    }
                    // Listener slot 4 moves to the current amount field, or is dropped when there
                    // is none, so edits to a replaced model no longer reach this binding.
                    updateRegistration(4, amountField);
                    if (amountField != null) {
                        amount = (Double) amountField.get();
                    } else {
                        amount = null;
                    }
                } else {
                    amount = null;
                }
                if ((dirtyFlags & 0x320L) != 0L) {
                    NonEmptySelectionFlag amountErrorFlag;
                    if (contributionAmount != null) {
                        amountErrorFlag = contributionAmount.errorVisible;
                    } else {
                        amountErrorFlag = null;
                    }
                    updateRegistration(5, amountErrorFlag);
                    if (amountErrorFlag != null) {
                        amountError = amountErrorFlag.get();
                    } else {
                        amountError = false;
                    }
                } else {
                    amountError = false;
                }
            } else {
                amount = null;
                amountError = false;
            }
            if ((dirtyFlags & 0x301L) != 0L) {
                ObservableField<List<ExternalBankAccountInfo>> withdrawalAccountList;
                if (makeContribution != null) {
                    withdrawalAccountList = makeContribution.getWithdrawalAccountList();
                } else {
                    withdrawalAccountList = null;
                }
                updateRegistration(0, withdrawalAccountList);
                List<ExternalBankAccountInfo> withdrawalAccounts;
                if (withdrawalAccountList != null) {
                    withdrawalAccounts = withdrawalAccountList.get();
                } else {
                    withdrawalAccounts = null;
                }
                boolean empty;
                int size;
                if (withdrawalAccounts != null) {
                    empty = withdrawalAccounts.isEmpty();
                    size = withdrawalAccounts.size();
                } else {
                    size = 0;
                    empty = false;
                }
                // With a null list, size stays 0 and empty stays false, so hasWithdrawalAccounts
                // is true and the multiple flag is false. Two accounts make both flags true; one
                // account makes only hasWithdrawalAccounts true.
                hasWithdrawalAccounts = !empty;
                hasMultipleWithdrawalAccounts = size > 1;
            } else {
                hasMultipleWithdrawalAccounts = false;
                hasWithdrawalAccounts = false;
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                ObservableBoolean canSubmit;
                if (makeContribution != null) {
                    canSubmit = makeContribution.getCanSubmit();
                } else {
                    canSubmit = null;
                }
                updateRegistration(1, canSubmit);
                if (canSubmit != null) {
                    canSubmitValue = canSubmit.get();
                } else {
                    // Without a canSubmit observable the save button ends up disabled.
                    canSubmitValue = false;
                }
            } else {
                canSubmitValue = false;
            }
            // 0x304 means the prior-year flag changed, or the view model changed, or everything
            // was invalidated.
            long priorYearFlags = dirtyFlags & 0x304L;
            if (priorYearFlags != 0L) {
                ObservableBoolean hasPriorYearContribution;
                if (makeContribution != null) {
                    hasPriorYearContribution = makeContribution.getHasPriorYearContribution();
                } else {
                    hasPriorYearContribution = null;
                }
                updateRegistration(2, hasPriorYearContribution);
                boolean hasPriorYear;
                if (hasPriorYearContribution != null) {
                    hasPriorYear = hasPriorYearContribution.get();
                } else {
                    hasPriorYear = false;
                }
                if (priorYearFlags != 0L) {
                    dirtyFlags |= hasPriorYear ? 0x800L : 0x400L;
                }
                boolean noPriorYear = !hasPriorYear;
                noPriorYearVisibility = View.GONE;
                // Exactly one of the two views shows. With a prior-year contribution the year
                // radio container is VISIBLE and the amount label is GONE; without one it is the
                // reverse.
                contributionYearVisibility = hasPriorYear ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x304L) != 0L) {
                    dirtyFlags |= noPriorYear ? 0x8000L : 0x4000L;
                }
                if (noPriorYear) {
                    noPriorYearVisibility = View.VISIBLE;
                }
            } else {
                // 0 is View.VISIBLE, but these values are applied only under mask 0x304, and that
                // mask is unset on this path.
                contributionYearVisibility = 0;
                noPriorYearVisibility = 0;
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                ObservableField<ExternalBankAccountInfo> withdrawalAccount;
                if (makeContribution != null) {
                    withdrawalAccount = makeContribution.getWithdrawalAccount();
                } else {
                    withdrawalAccount = null;
                }
                updateRegistration(3, withdrawalAccount);
                ExternalBankAccountInfo withdrawalAccountInfo;
                if (withdrawalAccount != null) {
                    withdrawalAccountInfo = withdrawalAccount.get();
                } else {
                    withdrawalAccountInfo = null;
                }
                if (withdrawalAccountInfo != null) {
                    bankAcctNickName = withdrawalAccountInfo.getBankAcctNickName();
                } else {
                    // A missing account leaves the nickname null, which clears the text view.
                    bankAcctNickName = null;
                }
            } else {
                bankAcctNickName = null;
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                ObservableField<Account> contributionViewModelAccount;
                if (makeContribution != null) {
                    contributionViewModelAccount = makeContribution.getAccount();
                } else {
                    contributionViewModelAccount = null;
                }
                updateRegistration(6, contributionViewModelAccount);
                Account account;
                if (contributionViewModelAccount != null) {
                    account = contributionViewModelAccount.get();
                } else {
                    account = null;
                }
                if (account != null) {
                    displayHeader = account.getDisplayHeader();
                } else {
                    displayHeader = null;
                }
            } else {
                displayHeader = null;
            }
            if ((dirtyFlags & 0x380L) != 0L) {
                ObservableField<org.threeten.bp.LocalDate> contributionViewModelContributionDate;
                if (makeContribution != null) {
                    contributionViewModelContributionDate = makeContribution.getContributionDate();
                } else {
                    contributionViewModelContributionDate = null;
                }
                updateRegistration(7, contributionViewModelContributionDate);
                org.threeten.bp.LocalDate contributionDate;
                if (contributionViewModelContributionDate != null) {
                    contributionDate = contributionViewModelContributionDate.get();
                } else {
                    contributionDate = null;
                }
                // The date is formatted with the shared shortDateParser; a missing date becomes an
                // empty string, which blanks the date view.
                org.threeten.bp.format.DateTimeFormatter formatter = DateFormats.shortDateParser;
                if (contributionDate != null) {
                    contributionDateText = formatter.format(contributionDate);
                } else {
                    contributionDateText = null;
                }
                if (contributionDateText == null) {
                    contributionDateText = "";
                }
            } else {
                contributionDateText = null;
            }
        } else {
            contributionDateText = null;
            amountError = false;
            canSubmitValue = false;
            contributionYear = null;
            amount = null;
            hasMultipleWithdrawalAccounts = false;
            displayHeader = null;
            contributionYearVisibility = 0;
            bankAcctNickName = null;
            noPriorYearVisibility = 0;
            accountSelectionEnabled = false;
            hasWithdrawalAccounts = false;
        }

        boolean hasMultipleAccounts;
        // 0x2000 is set above only on a view-model pass with account selection enabled. For
        // example, 3 HSA accounts give true, while 1 or no accounts give false.
        if ((dirtyFlags & 0x2000L) != 0L) {
            List<Account> accounts;
            if (contributionViewModel != null) {
                accounts = contributionViewModel.getHsaAccounts();
            } else {
                accounts = null;
            }
            int accountCount = accounts != null ? accounts.size() : 0;
            hasMultipleAccounts = accountCount > 1;
        } else {
            hasMultipleAccounts = false;
        }
        long viewModelFlags = dirtyFlags & 0x300L;
        // The arrow on the mode container shows only when account selection is enabled and there
        // are at least two HSA accounts.
        boolean yearArrowVisible = viewModelFlags != 0L ? accountSelectionEnabled ? hasMultipleAccounts : false : false;
        if (viewModelFlags != 0L) {
            this.contributionModeContainer.setArrowVisible(yearArrowVisible);
            // The radio group's checked value follows contributionYear, and a null year is handed
            // to the adapter as it is.
            AccountTypeBindingAdapter.setCheckedValue(this.radioContainer, contributionYear);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            CurrencyBindingAdapters.setValue(this.amountInput, amount);
        }
        // 0x200 is set only by invalidateAll, so the inverse listeners are attached on the first
        // bind and after each full invalidation, not on ordinary changes.
        if ((dirtyFlags & 0x200L) != 0L) {
            CurrencyBindingAdapters.setValueAttrChanged(this.amountInput, this.contributionAmountListener);
            LabeledRadioButtonView view = this.radioContainer;
            InverseBindingListener listener = this.contributionYearListener;
            // setOnCheckedChangeListener replaces any earlier checked-change listener on the inner
            // radio group with a RadioCheckedListener built from the year listener and the view.
            view.getBinding().radioGroup.setOnCheckedChangeListener(new RadioCheckedListener(listener, view));
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            this.amountLabel.setVisibility(noPriorYearVisibility);
            this.radioContainer.setVisibility(contributionYearVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNicknameView, bankAcctNickName);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountHeaderView, displayHeader);
        }
        if ((dirtyFlags & 0x380L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contributionDateView, contributionDateText);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            this.amountErrorContainer.setErrorVisible(amountError);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            // The account list row is hidden when there are no withdrawal accounts; the details
            // arrow needs more than one.
            UiExtensionsKt.setVisibleOrGone(this.accountListContainer, hasWithdrawalAccounts);
            this.detailsContainer.setArrowVisible(hasMultipleWithdrawalAccounts);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            this.saveButton.setEnabled(canSubmitValue);
        }
    }

    // writes the entered amount back into the view model
    private final class ContributionAmountListener implements InverseBindingListener {
        @Override
        public final void onChange() {
            ContributionFormBinding2 binding = ContributionFormBinding3.this;
            // Each link from the view model down to the amount field is checked for null, so input
            // typed before a model is set is dropped instead of throwing.
            double value = binding.amountInput.getValue();
            ContributionViewModel viewModel = binding.contributionViewModel;
            if (viewModel != null) {
                MakeContribution makeContribution = viewModel.makeContribution;
                if (makeContribution != null) {
                    FormViewModel contributionAmount = makeContribution.getContributionAmount();
                    if (contributionAmount != null) {
                        ObservableField amount = contributionAmount.value;
                        if (amount != null) {
                            amount.set(value);
                        }
                    }
                }
            }
        }
    }

    // writes the selected contribution year back into the view model
    private final class ContributionYearListener implements InverseBindingListener {
        @Override
        public final void onChange() {
            ContributionFormBinding2 binding = ContributionFormBinding3.this;
            // The checked tag must be a PendingContributionYearEnumeration or null, or the cast
            // throws. Without a view model or makeContribution, the choice is dropped.
            Object selectedYear = AccountTypeBindingAdapter.getCheckedTag(binding.radioContainer);
            ContributionViewModel viewModel = binding.contributionViewModel;
            if (viewModel != null) {
                MakeContribution makeContribution = viewModel.makeContribution;
                if (makeContribution != null) {
                    makeContribution.setContributionYear((PendingContributionYearEnumeration) selectedYear);
                }
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
