package app.accountactivity.filter;

import app.provider.TransactionsProvider;
import app.provider.search.BaseViewModel;
import app.provider.search.ParameterizedObservable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the transactions provider and an observable flag for the transactions screen.
 */
public final class TransactionsViewModel extends BaseViewModel {

    public final TransactionsProvider transactionsProvider;

    public final ParameterizedObservable<Boolean> transactions;

    public TransactionsViewModel(TransactionsProvider transactionsProvider) {
        Intrinsics.checkNotNullParameter(transactionsProvider, "transactionsProvider");
        this.transactionsProvider = transactionsProvider;
        this.transactions = createLiveData();
    }
}
