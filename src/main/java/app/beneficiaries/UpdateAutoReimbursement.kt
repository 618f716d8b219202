package app.beneficiaries

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.account.AutoReimbursementType
import com.zenrador.fismobile.repository.model.user.UserInfo

class UpdateAutoReimbursement(
  private val viewModel: AccountPreferencesViewModel,
  private val account: Account,
  private val type: AutoReimbursementType
) {

  /**
   * Saves the new reimbursement type, then reloads all accounts so the view model shows the
   * server's copy of this account.
   */
  suspend operator fun invoke(userInfo: UserInfo) {
    viewModel.accountsRepository.updateAutoReimbursement(userInfo, account, type)
    // If the reloaded list holds no account with the same flexKey, the view model keeps its old
    // account.
    viewModel.accountsRepository.loadAccountsFull(userInfo, AccountsFilterType.ALL)
      .find { it.flexKey == account.flexKey }
      ?.let { viewModel.account = it }
  }
}
