/*
 * Holds the state of one transaction's detail screen. The caller sets account, accountType and
 * transaction after construction. loadAdditionalInfo then fetches extra data into the
 * additionalInfo request within the view-model scope, passing the current user and this view model
 * to TransactionAdditionalInfoCoroutine.
 */
package app.transaction;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.transaction.Transaction;
import com.zenrador.fismobile.repository.model.transaction.TransactionAdditionalInfo;

import kotlin.jvm.internal.Intrinsics;

import app.provider.TransactionsProvider;

import app.provider.search.BaseViewModel;
import app.provider.search.UserAwareLoadableRequest;

import androidx.lifecycle.ViewModelKt;
import com.zenrador.fismobile.repository.model.user.UserInfo;

public final class TransactionDetailViewModel extends BaseViewModel {
    public final TransactionsProvider transactionsRepository;

    /**
     * Created in the constructor, so observers can attach before loadAdditionalInfo first runs.
     */
    public final UserAwareLoadableRequest<TransactionAdditionalInfo> additionalInfo;

    public Account account;
    /** Sender tag of the list the transaction was opened from (SENDER_CLAIMS for claims), or null. */
    public String accountType;
    /**
     * Read through getTransaction, which fails if this field is still unset.
     */
    public Transaction transaction;

    public TransactionDetailViewModel(TransactionsProvider transactionsRepository) {
        Intrinsics.checkNotNullParameter(transactionsRepository, "transactionsRepository");
        this.transactionsRepository = transactionsRepository;
        additionalInfo = createMutableLiveData();
    }

    /**
     * Returns the field, or throws UninitializedPropertyAccessException while it is unassigned, as
     * a Kotlin lateinit property would; the following throw null is never reached.
     */
    public Transaction getTransaction() {
        Transaction transaction = this.transaction;
        if (transaction != null) {
            return transaction;
        }
        Intrinsics.throwUninitializedPropertyAccessException("transaction");
        throw null;
    }

    /** Loads the shown transaction's additional info (reimbursement, receipts) into additionalInfo. */
    public final void loadAdditionalInfo() {
        // Running in the view-model scope ties the load to this view model's lifetime; the scope
        // argument of the lambda is not used.
        additionalInfo.loadInScopeWithUser(ViewModelKt.getViewModelScope(this),
            (scope, userInfo, continuation) ->
                TransactionAdditionalInfoCoroutineKt.TransactionAdditionalInfoCoroutine((UserInfo) userInfo, this, continuation));
    }
}
