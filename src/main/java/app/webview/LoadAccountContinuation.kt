/*
 * Finds one account for a user. It loads all accounts with the ALL filter from the view model's
 * repository and returns the first whose flexKey equals the given key, or null if none match.
 */
package app.webview

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

class LoadAccountContinuation(
    private val viewModel: WebViewFragmentBaseViewModel,
    private val accountKey: Long,
) : suspend (UserInfo, CoroutineScope) -> Account? {

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): Account? {
        val account = viewModel.accountRepository.loadAccountsFull(userInfo, AccountsFilterType.ALL)
        // If keys repeat, the first account in load order wins.
        return account.firstOrNull {
            it.flexKey == accountKey
        }
    }
}
