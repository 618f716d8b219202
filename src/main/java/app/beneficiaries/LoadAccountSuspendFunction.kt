/*
 * A callable object that reloads all of the user's accounts and returns the one with the same
 * flexKey as the held account. It returns null when no account matches. It implements the suspend
 * function type, so it can be passed wherever such a block is expected; the scope argument is
 * ignored.
 */
package app.beneficiaries

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoadAccountSuspendFunction(val viewModel: AccountPreferencesViewModel,
                                 val account: Account) : suspend (CoroutineScope, UserInfo) -> Account? {

    /** The form the screens launch it in, as a load block. */
    constructor(viewModel: AccountPreferencesViewModel, account: Account, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(viewModel, account)

    override suspend fun invoke(scope: CoroutineScope, user: UserInfo): Account? = invoke(user)

    /**
     * If several accounts share the flexKey, the first one returned by the repository wins.
     */
    suspend fun invoke(user: UserInfo): Account? =
            viewModel.accountsRepository.loadAccountsFull(user, AccountsFilterType.ALL)
                    .firstOrNull { it.flexKey == account.flexKey }
}
