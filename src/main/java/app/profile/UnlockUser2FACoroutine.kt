/*
 * Sends a request to turn two-factor login on or off for a user. It takes the trimmed username and
 * the password from the two-factor screen's view state, and the tpaId from the parameters provider
 * as the token.
 */
package app.profile

import profile.TwoFaViewModel

import app.common.TextUtils2
import com.zenrador.fismobile.repository.model.mfa.UnlockUser2FARequest
import com.zenrador.fismobile.repository.model.mfa.toApiUnlockUser2FARequest

class UnlockUser2FACoroutine(
  private val viewModel: TwoFaViewModel,
  private val enabled: Boolean
) : suspend () -> Unit {
  /** The form the Java click listener calls, with the caller's completion (unused, as in ChangePasswordContinuation). */
  constructor(viewModel: TwoFaViewModel, enabled: Boolean, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, enabled)

  override suspend operator fun invoke() {
    viewModel.twoFaService.run {
      val username = TextUtils2.trimmedText(viewModel.viewState.username)
      // A null password becomes an empty string, so the request always carries a string.
      val password = viewModel.viewState.password.get() ?: ""
      val token = parametersProvider.getTpaId()
      val request = UnlockUser2FARequest(username, password, enabled)

      mfaProvider.twoFaAuthApiService.unlockUser2FA(
        token,
        request.toApiUnlockUser2FARequest()
      )
    }
  }
}
