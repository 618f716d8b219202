/*
 * Loads every account of the given user from the view model's repository and keeps only the HSA
 * ones, so the result may be empty.
 */
package app.profile

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.user.UserInfo

class HsaAccountsRequestCoroutine(
  private val viewModel: HsaContributionsAccountFormViewModel,
  private val info: UserInfo
) {
  suspend operator fun invoke(): List<Account> {
    return viewModel.accountsRepository.loadAccounts(info).filter { it.isHSA }
  }
}
