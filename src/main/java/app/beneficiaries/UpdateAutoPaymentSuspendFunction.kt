/*
 * A callable object that changes an account's auto payment type and then refreshes the view
 * model's account. The reload runs after the update, so the copy stored in viewModel.account
 * reflects the change. It can be passed as a suspend block; the scope argument is not used.
 */
package app.beneficiaries

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.account.AutoPaymentType
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class UpdateAutoPaymentSuspendFunction(
        val viewModel: AccountPreferencesViewModel,
        val account: Account,
        val autoPaymentType: AutoPaymentType) : suspend (CoroutineScope, UserInfo) -> Unit {

    /** The form the screens launch it in, as a load block. */
    constructor(viewModel: AccountPreferencesViewModel, account: Account, autoPaymentType: AutoPaymentType, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(viewModel, account, autoPaymentType)

    override suspend fun invoke(scope: CoroutineScope, user: UserInfo) = invoke(user)

    /**
     * An exception from updateAutoPayment propagates and skips the reload.
     */
    suspend fun invoke(user: UserInfo) {

        viewModel.accountsRepository.updateAutoPayment(user, account, autoPaymentType)

        // When no reloaded account has a matching flexKey, viewModel.account keeps its previous
        // value.
        viewModel.accountsRepository.loadAccountsFull(user, AccountsFilterType.ALL)
                .firstOrNull { it.flexKey == account.flexKey }
                ?.let { viewModel.account = it }
    }
}
