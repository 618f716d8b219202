/*
 * Saves edits to an HSA's linked bank account through the HSA provider. The HSA is identified by
 * the productPartnerId of the account currently selected in the form.
 */
package app.profile

import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo
import com.zenrador.fismobile.repository.model.user.UserInfo

class SubmitHsaAccountCoroutine(
  private val viewModel: HsaContributionsAccountFormViewModel,
  private val bankAccountInfo: ExternalBankAccountInfo
) {
  suspend operator fun invoke(
    userInfo: UserInfo
  ) = viewModel.run {
    hsaProvider.run {
      userInfo.run {
        // This requires an HSA to be selected in formState; the !! throws otherwise.
        editAccount(
          pan,
          tpaId,
          employerId,
          employeeId,
          formState.selectedAccount.get()!!.productPartnerId,
          bankAccountInfo
        )
      }
    }
  }
}
