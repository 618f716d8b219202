/*
 * View model that starts loading the user's accounts as soon as it is constructed and publishes
 * the list through the accounts request.
 */
package app.profile;

import com.zenrador.fismobile.repository.model.account.Account;

import java.util.List;

import app.account.AccountsRepository;
import app.provider.search.BaseViewModel;
import app.provider.search.UserAwareLoadableRequest;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

public final class AccountsViewModel extends BaseViewModel {

    public final AccountsRepository accountsRepository;

    public final UserAwareLoadableRequest<List<Account>> accounts;

    public AccountsViewModel(AccountsRepository accountsRepository) {
        Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
        this.accountsRepository = accountsRepository;
        this.accounts = createMutableLiveData();
        // Loading begins in the constructor inside the view model's scope, so it starts before
        // anything observes the request and is cancelled when the view model is cleared.
        this.accounts.loadInScopeWithUser(ViewModelKt.getViewModelScope(this), new LoadDependentAccountsJob(this, null));
    }
}
