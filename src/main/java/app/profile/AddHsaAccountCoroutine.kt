/*
 * Adds an external bank account to a participant's HSA through the view model's HSA provider,
 * identifying the participant by the user info's pan, tpaId, employerId and employeeId.
 */
package app.profile

import retrofit2.await
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo
import com.zenrador.fismobile.repository.model.account.toApiExternalBankAccount
import com.zenrador.fismobile.repository.model.user.UserInfo

class AddHsaAccountCoroutine(
  private val viewModel: HsaContributionsAccountFormViewModel,
  private val bankAccountInfo: ExternalBankAccountInfo
) {
  suspend operator fun invoke(userInfo: UserInfo) {
    viewModel.hsaProvider.run {
      userInfo.run {
        // Retrofit's await suspends until the add request completes and throws if it fails.
        serviceGateway.addAccount(
          pan,
          tpaId,
          employerId,
          employeeId,
          bankAccountInfo.toApiExternalBankAccount()
        ).await()
      }
    }
  }
}
