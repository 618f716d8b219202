package app.beneficiaries

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.user.UserInfo

class LoadAccountSuspendFunction(val viewModel: AccountPreferencesViewModel,
                                 val account: Account) {

    /**
     * Reloads all accounts and returns the one matching this account's flexKey, or null when it is
     * no longer present.
     */
    suspend fun invoke(user: UserInfo): Account? =
            viewModel.accountsRepository.loadAccountsFull(user, AccountsFilterType.ALL)
                    .firstOrNull { it.flexKey == account.flexKey }
}
