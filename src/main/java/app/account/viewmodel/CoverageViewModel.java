/*
 * Holds one account's coverage-period data for a screen. It keeps the account and repository and
 * creates an empty loadable request for the periods. It also computes, once at construction,
 * whether the account's own coverage-period list is empty. getLauncher exposes the request.
 */
package app.account.viewmodel;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.CoveragePeriodInfo;

import java.util.List;

import app.account.AccountsRepository;
import app.provider.search.BaseViewModel;
import app.provider.search.UserAwareLoadableRequest;

public final class CoverageViewModel extends BaseViewModel {
    public final Account account;
    public final AccountsRepository accountsRepository;

    /**
     * Created empty, and the constructor starts no load for it.
     */
    public final UserAwareLoadableRequest<List<CoveragePeriodInfo>> coveragePeriods;
    public final boolean hasNoCoveragePeriods;

    public CoverageViewModel(Account account, AccountsRepository accountsRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(account, "account");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
        this.account = account;
        this.accountsRepository = accountsRepository;
        this.coveragePeriods = createMutableLiveData();
        List<CoveragePeriodInfo> coveragePeriodInfoList = this.account.getCoveragePeriodInfoList();
        // Computed only once, so later changes to the account's list are not reflected. If the
        // getter returned null, isEmpty would throw here.
        this.hasNoCoveragePeriods = coveragePeriodInfoList.isEmpty();
    }

    /** The coverage periods request, under the name the account summary's retry click uses. */
    public final UserAwareLoadableRequest<List<CoveragePeriodInfo>> getLauncher() {
        return coveragePeriods;
    }
}
