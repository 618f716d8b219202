package app.profile

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * Keeps only accounts flagged current; others are never offered.
 */
class LoadDependentAccountsJob(private val viewModel: AddDependentAccountsViewModel) {
    suspend operator fun invoke(info: UserInfo): List<Account> =
        viewModel.accountsRepository.loadAccounts(info)
            .filter { it.isCurrent }
}
