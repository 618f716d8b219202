/*
 * View model for an account's transaction list and its filter groups. When load is true, the
 * constructor starts TransactionFiltersCoroutine for the current user in the view-model scope.
 * Filter groups reach the screen through setFilters, which hands them to the inherited
 * mergeEntries. That merge reads the current groups via loadEntries and pushes the merged result
 * back through onEntriesMerged into itemsState, which notifies data binding.
 */
package app.transaction;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.transaction.Transaction;
import com.zenrador.fismobile.repository.model.user.UserInfo;

import java.util.List;

import app.common.ObservableLiveData;

import app.provider.TransactionsProvider;

import app.provider.search.EntryMergingViewModel;
import app.provider.search.UserAwareLoadableRequest;

import filterdialog.FilterGroupItem;

import androidx.lifecycle.ViewModelKt;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionListViewModel extends EntryMergingViewModel {
    public final UserAwareLoadableRequest<List<Transaction>> transactions;
    public final TransactionsProvider transactionsRepository;

    /**
     * Starts with an ItemsState whose items are empty, so loadEntries has a list before any
     * filters arrive.
     */
    public final ObservableLiveData<ItemsState> itemsState = new ObservableLiveData<>(new ItemsState());

    public final Account account;

    public TransactionListViewModel(TransactionsProvider transactionsRepository, Account account, boolean load) {
        Intrinsics.checkNotNullParameter(transactionsRepository, "transactionsRepository");
        this.transactionsRepository = transactionsRepository;
        this.account = account;
        this.transactions = createMutableLiveData();
        // With load false nothing is fetched here, and transactions stays in its initial state
        // until loaded elsewhere.
        if (load) {
            this.transactions.loadInScopeWithUser(ViewModelKt.getViewModelScope(this), (scope, userInfo, continuation) -> TransactionFiltersCoroutineKt.TransactionFiltersCoroutine((UserInfo) userInfo, this, continuation));
        }
    }

    @Override
    public List<FilterGroupItem> loadEntries() {
        ItemsState state = this.itemsState.getValue();
        List<FilterGroupItem> emptyList;
        // Yields an empty list both when there is no ItemsState and when its items were set to
        // null, so the merge always receives a list from this method.
        if (state != null) {
            emptyList = state.items;
        } else {
            emptyList = null;
        }
        if (emptyList == null) {
            return (List) EmptyList.INSTANCE;
        }
        return emptyList;
    }

    @Override
    public void onEntriesMerged(List<FilterGroupItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        ItemsState state = itemsState.getValue();
        // If itemsState holds no value, the merged items are dropped and nothing is notified.
        if (state != null) {
            state.items = items;
            // data-binding id of the changed property
            state.notifyPropertyChanged(36);
        }
    }

    /**
     * Hands freshly built filter groups in; values the user already chose in groups of the same
     * title carry over (see mergeEntries).
     */
    public final void setFilters(List<FilterGroupItem> filters) {
        Intrinsics.checkNotNullParameter(filters, "filters");
        // Null filters fail the preceding check before any merge happens.
        mergeEntries(filters);
    }
}
