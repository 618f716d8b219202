/*
 * View model that runs the mark-as-paid request for a batch of activity items and publishes its
 * Boolean outcome through the transactions observable. The work runs in the view model's own
 * scope, so clearing the view model cancels it.
 */
package app.accountactivity.filter;

import androidx.lifecycle.ViewModelKt;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItems;
import com.zenrador.fismobile.repository.model.user.UserInfo;

import app.provider.TransactionsProvider;
import app.provider.search.BaseViewModel;
import app.provider.search.ParameterizedObservable;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionsViewModel extends BaseViewModel {

    public final TransactionsProvider transactionsProvider;

    /**
     * Created once in the constructor, so every markClaimsAsPaid call reports through this same
     * observable.
     */
    public final ParameterizedObservable<Boolean> transactions;

    public TransactionsViewModel(TransactionsProvider transactionsProvider) {
        Intrinsics.checkNotNullParameter(transactionsProvider, "transactionsProvider");
        this.transactionsProvider = transactionsProvider;
        this.transactions = createLiveData();
    }

    /**
     * Marks the claim lines of every item as paid (or unpaid); the result (true when every line
     * was updated) arrives through transactions.
     */
    public final void markClaimsAsPaid(AccountActivityItems items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // loadInScopeWithUser hands the lambda a user. The lambda ignores the scope argument and
        // passes this view model, the items, that user and the continuation to the paid-marking
        // helper.
        this.transactions.loadInScopeWithUser(ViewModelKt.getViewModelScope(this),
            (scope, userInfo, continuation) ->
                MarkClaimAsPaidContinuationKt.markClaimAsPaid(this, items, (UserInfo) userInfo, continuation));
    }
}
