/*
 * Keeps one account and the accounts repository for an interval-tracker screen, along with an
 * empty loadable request for the tracker list. The constructor rejects null arguments and starts
 * no load.
 */
package app.account.viewmodel;

import com.zenrador.fismobile.api.model.ApiIntervalTrackerInfo;
import com.zenrador.fismobile.repository.model.account.Account;

import java.util.List;

import app.account.AccountsRepository;
import app.provider.search.BaseViewModel;
import app.provider.search.UserAwareLoadableRequest;

public final class IntervalTrackerViewModel extends BaseViewModel {
    public final Account account;
    public final AccountsRepository accountsRepository;

    public final UserAwareLoadableRequest<List<ApiIntervalTrackerInfo>> intervalTrackers;

    public IntervalTrackerViewModel(Account account, AccountsRepository accountsRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(account, "account");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
        this.account = account;
        this.accountsRepository = accountsRepository;
        this.intervalTrackers = createMutableLiveData();
    }
}
