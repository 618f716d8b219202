/*
 * Backs a repayment screen by holding the injected providers, the observable labels and load
 * requests, and a PayAmountState that decides how much is paid. Each public request method starts
 * a continuation in the view model's coroutine scope through loadInScopeWithUser and delivers its
 * result to one observable: confirmation text to dateLabel, the pay form to formResults and
 * authorization text to accountLabel. PayAmountState computes the payment amount from one of three
 * modes and reads the selected activity items of its ActivityItemsState in TRANSACTION mode.
 * RepaymentPayFormModel is the value that formResults carries.
 */
package app.norvelio.coroutines;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableInt;

import app.account.AccountActivityRepository;
import kotlin.collections.EmptyList;
import app.common.FormViewModel;
import app.common.RangeValidation;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import app.helpers.HashCombiner;
import app.location.AccessRightChecker;
import app.provider.EmployeeProvider;
import app.provider.RepaymentProvider;
import app.provider.search.BaseViewModel;
import app.provider.search.ParameterizedObservable;
import app.provider.search.UserAwareLoadableRequest;
import kotlin.jvm.internal.Intrinsics;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.repository.model.payment.BankAccount;
import com.zenrador.fismobile.repository.model.repayment.BalanceAlert;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class RepaymentViewModel extends BaseViewModel {

    public final RepaymentProvider repaymentProvider;
    public final EmployeeProvider employeeService;
    public final AccountActivityRepository accountActivityRepository;
    public final AccessRightChecker participant;

    public PayAmountState amountState;
    public final ParameterizedObservable<String> amountLabel;
    public final ParameterizedObservable<String> dateLabel;
    public final ParameterizedObservable<String> accountLabel;
    public final UserAwareLoadableRequest<BalanceAlert> balanceAlerts;
    public final ParameterizedObservable<Unit> transactionEvents;
    public final UserAwareLoadableRequest<RepaymentPayFormModel> formResults;
    public double amount;

    public RepaymentViewModel(
            RepaymentProvider repaymentProvider,
            EmployeeProvider employeeService,
            AccountActivityRepository accountActivityRepository,
            AccessRightChecker participant) {
        this.repaymentProvider = repaymentProvider;
        this.employeeService = employeeService;
        this.accountActivityRepository = accountActivityRepository;
        this.participant = participant;
        // The initial state has a full amount of 0.0, so FULL mode pays nothing here; amountState
        // is not final, so it can be replaced by a state built from a real balance.
        this.amountState = new PayAmountState(0.0);
        // The observables come from BaseViewModel factories: balanceAlerts and formResults use the
        // mutable variant, while the three labels and transactionEvents use the plain one.
        this.amountLabel = this.createLiveData();
        this.dateLabel = this.createLiveData();
        this.accountLabel = this.createLiveData();
        this.balanceAlerts = this.createMutableLiveData();
        this.transactionEvents = this.createLiveData();
        this.formResults = this.createMutableLiveData();
    }

    /** Loads the confirmation text of the amount being paid into dateLabel. */
    public final void loadConfirmationText() {
        this.dateLabel.loadInScopeWithUser(androidx.lifecycle.ViewModelKt.getViewModelScope(this), new LoadConfirmationTextContinuation(this, null));
    }

    /** The balance due that a repayment may cover (from the balance alert). */
    public final double getRepayableDueAmount() {
        return this.amount;
    }

    /** Loads the pay form (bank account, repayable activity, overpayment text) into formResults. */
    public final void requestPayForm() {
        this.formResults.loadInScopeWithUser(androidx.lifecycle.ViewModelKt.getViewModelScope(this), new LoadPayFormDataContinuation(this, null));
    }

    /** Loads the authorization text for paying amount from the selected account into accountLabel. */
    public final void requestRepaySubmission(double amount) {
        // The amount argument goes to the continuation as given and is separate from the amount
        // field that getRepayableDueAmount returns.
        this.accountLabel.loadInScopeWithUser(androidx.lifecycle.ViewModelKt.getViewModelScope(this), new LoadAuthTextContinuation(this, amount));
    }

    /**
     * Holds the payment choice for one balance: fullAmount is fixed at construction, paymentMode
     * starts at PART, and the part amount is a validated form field that starts at 0.0.
     */
    public static final class PayAmountState extends BaseObservable {

        public final double fullAmount;
        public final ActivityItemsState activityState;
        public final FormViewModel<Double> partAmount;
        public PayAmountMode paymentMode;
        public BankAccount selectedAccount;
        public String amountInput;

        public PayAmountState(double amount) {
            this.fullAmount = amount;
            this.paymentMode = PayAmountMode.PART;
            this.activityState = new ActivityItemsState();
            ArrayList validations = new ArrayList();
            // The part amount is checked by a RangeValidation built from 0.01, false and
            // fullAmount; because fullAmount is final, this validation cannot follow a later
            // balance change.
            validations.add(new RangeValidation(0.01, false, Double.valueOf(this.fullAmount)));
            this.partAmount = new FormViewModel(validations, 0.0);
            this.amountInput = "";
        }

        /**
         * Returns the amount for the current mode; for example, in TRANSACTION mode two selected
         * items with balances due of 12.50 and 7.50 give 20.0, and an empty selection gives 0.0.
         */
        public final double getPaymentAmount() {
            double paymentAmount;
            switch (this.paymentMode) {
                case FULL:
                    paymentAmount = this.fullAmount;
                    break;
                case PART:
                    paymentAmount = ((Number) this.partAmount.valueOrDefault(0.0)).doubleValue();
                    break;
                case TRANSACTION:
                    double balanceSum = 0.0;
                    // Iterates selectedItems through its alias; set order does not matter because
                    // the balances are only summed.
                    Iterator iterator = ((HashSet<AccountActivityItem>) this.activityState.selectedItemsView).iterator();
                    while (iterator.hasNext()) {
                        AccountActivityItem item = (AccountActivityItem) iterator.next();
                        balanceSum += item.getAmounts().getBalanceDue();
                    }
                    paymentAmount = balanceSum;
                    break;
                default:
                    // Reached only for a PayAmountMode value with no case here; a null paymentMode
                    // throws NullPointerException at the switch instead.
                    throw new NoWhenBranchMatchedException();
            }
            return paymentAmount;
        }
    }


    /**
     * Tracks selection over account activity: the items to choose from, the set of chosen items,
     * and one ObservableInt shared as changeRegistry and selectionCount, with pageSize fixed at
     * 10. Nothing here updates that counter when selectedItems changes, so code that edits the set
     * must also update the counter.
     */
    public static final class ActivityItemsState extends BaseObservable {

        public final int pageSize;
        public final ObservableInt changeRegistry;
        /** The number of selected items (the same observable as changeRegistry). */
        public final ObservableInt selectionCount;

        public final HashSet<AccountActivityItem> selectedItems;
        public List<AccountActivityItem> accountActivityItems;
        /**
         * Aliases selectedItems rather than copying it, so items added through either field are
         * the ones getPaymentAmount sums.
         */
        public final HashSet selectedItemsView;

        public ActivityItemsState() {
            this.pageSize = 10;
            this.changeRegistry = new ObservableInt(0);
            this.selectionCount = this.changeRegistry;
            // EmptyList cannot be modified, so accountActivityItems has to be replaced with a new
            // list rather than added to.
            this.accountActivityItems = EmptyList.INSTANCE;
            this.selectedItems   = new HashSet();
            this.selectedItemsView = this.selectedItems;
        }
    }

    public enum PayAmountMode {
        PART,
        FULL,
        TRANSACTION
    }

    /**
     * Holds the loaded pay form: accountActivity is rejected if null, while bankAccount and
     * avoidOverpaymentText may be null.
     */
    public static final class RepaymentPayFormModel {
        public final BankAccount bankAccount;
        public final List<AccountActivityItem> accountActivity;
        public final String avoidOverpaymentText;

        public RepaymentPayFormModel(BankAccount bankAccount, List<AccountActivityItem> activity,
                                     String avoidOverpaymentText) {
            Intrinsics.checkNotNullParameter(activity, "accountActivity");
            this.bankAccount = bankAccount;
            this.accountActivity = activity;
            this.avoidOverpaymentText = avoidOverpaymentText;
        }

        @Override
        public final boolean equals(Object other) {
            // Two models are equal when all three fields match, each compared null-safely with
            // Intrinsics.areEqual, so two forms with null bank accounts and equal other fields are
            // equal.
            if (this == other) {
                return true;
            } else if (!(other instanceof RepaymentViewModel.RepaymentPayFormModel)) {
                return false;
            } else {
                RepaymentPayFormModel that = (RepaymentPayFormModel) other;
                if (!Intrinsics.areEqual(this.bankAccount, that.bankAccount)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.accountActivity, that.accountActivity)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.avoidOverpaymentText, that.avoidOverpaymentText);
                }
            }
        }

        @Override
        public final int hashCode() {
            // Folds the fields in order: the bank-account hash (or 0) times 31 goes to
            // HashCombiner with the activity list and 31, and the text hash (or 0) is added to
            // that result.
            int result = (this.bankAccount == null ? 0 : this.bankAccount.hashCode()) * 31;
            int combined = HashCombiner.combineHash(this.accountActivity, result, 31);
            return combined + (this.avoidOverpaymentText == null ? 0 : this.avoidOverpaymentText.hashCode());
        }

        @Override
        public final String toString() {
            return new StringBuilder("RepaymentPayFormModel(bankAccount=")
                    .append(this.bankAccount)
                    .append(", accountActivity=")
                    .append(this.accountActivity)
                    .append(", avoidOverpaymentText=").append(this.avoidOverpaymentText).append(")").toString();
        }
    }
}
