package app.account.viewmodel;

import androidx.lifecycle.ViewModel;

import com.zenrador.fismobile.repository.model.account.AccountsFilterType;

/**
 * The local filter value is set to ALL and then discarded; no state is kept.
 */
public final class AccountsFilterViewModel extends ViewModel {
    /** The accounts tab last chosen; AccountsFragment sets it from its tab listener. */
    public AccountsFilterType filterType = AccountsFilterType.ALL;

    public AccountsFilterViewModel() {
        AccountsFilterType accountsFilterType;
        accountsFilterType = AccountsFilterType.ALL;
    }
}
