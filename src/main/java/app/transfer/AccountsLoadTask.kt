/*
 * A suspend function object that a user-aware request can call with the signed-in user and a
 * scope; it asks the view model's repository for every account of that user under filter ALL.
 */
package app.transfer

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The load block of the transfer screen's account list: the signed-in user's accounts, with their
 * HSA summaries (the transfer's minimum and the amount available to invest).
 */
class AccountsLoadTask(
    private val viewModel: AutoTransferViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (UserInfo, CoroutineScope) -> List<@JvmSuppressWildcards Account> {
    /**
     * The scope is not used, and the completion argument is never stored.
     */
    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): List<Account> =
        viewModel.repository.loadAccountsFull(userInfo, AccountsFilterType.ALL)
}
