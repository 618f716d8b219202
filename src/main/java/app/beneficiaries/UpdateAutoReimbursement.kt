/*
 * Changes an account's auto-reimbursement setting, then refreshes the view model's copy of that
 * account. It can be passed anywhere a suspend block taking a scope and user info is expected; the
 * scope is ignored, and both invoke forms do the same work.
 */
package app.beneficiaries

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.account.AutoReimbursementType
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class UpdateAutoReimbursement(
  private val viewModel: AccountPreferencesViewModel,
  private val account: Account,
  private val type: AutoReimbursementType
) : suspend (CoroutineScope, UserInfo) -> Unit {

  /** The form the screens launch it in, as a load block. */
  constructor(viewModel: AccountPreferencesViewModel, account: Account, type: AutoReimbursementType, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    this(viewModel, account, type)

  override suspend fun invoke(scope: CoroutineScope, userInfo: UserInfo) = invoke(userInfo)

  suspend operator fun invoke(userInfo: UserInfo) {
    viewModel.accountsRepository.updateAutoReimbursement(userInfo, account, type)
    // Reloads all accounts after the update and stores the one with the same flexKey; if none
    // matches, viewModel.account keeps its old value.
    viewModel.accountsRepository.loadAccountsFull(userInfo, AccountsFilterType.ALL)
      .find { it.flexKey == account.flexKey }
      ?.let { viewModel.account = it }
  }
}
