/*
 * Loads the user's accounts through the view model's accounts repository and keeps only those
 * marked current, as a suspend function of scope and user info.
 */
package app.profile

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoadDependentAccountsJob(private val viewModel: AccountsViewModel, unused: Continuation<*>?) : suspend (CoroutineScope, UserInfo) -> List<@JvmSuppressWildcards Account> {
    /**
     * The scope argument is not used, and no loaded accounts give an empty list.
     */
    override suspend operator fun invoke(scope: CoroutineScope, info: UserInfo): List<Account> =
        viewModel.accountsRepository.loadAccounts(info)
            .filter { it.isCurrent }
}
