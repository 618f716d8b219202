/*
 * Sends a password-change unlock request to the MFA auth service. The request combines the trimmed
 * username from the two-factor view state with the password given to the constructor, and uses the
 * tpaId as the token.
 */
package app.profile

import profile.TwoFaViewModel

import app.common.TextUtils2
import retrofit2.await
import com.zenrador.fismobile.repository.model.mfa.UnlockUserChangePasswordRequest
import com.zenrador.fismobile.repository.model.mfa.toApiUnlockUserChangePasswordRequest

class UnlockUserChangePasswordCoroutine(
  private val viewModel: TwoFaViewModel,
  private val password: String
) : suspend () -> Unit {
  /** The form the Java click listener calls, with the caller's completion (unused, as in ChangePasswordContinuation). */
  constructor(viewModel: TwoFaViewModel, password: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, password)

  override suspend operator fun invoke() {
    viewModel.twoFaService.run {
      val username = TextUtils2.trimmedText(viewModel.viewState.username)
      val token = parametersProvider.getTpaId()
      val request = UnlockUserChangePasswordRequest(username, password)

      // Retrofit's await suspends until the response arrives and throws on a failed status or
      // network error, so callers see failure as an exception.
      mfaProvider.twoFaAuthApiService.unlockUserRestorePassword(
        token,
        request.toApiUnlockUserChangePasswordRequest()
      ).await()
    }
  }
}
