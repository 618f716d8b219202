/*
 * Sends a two-factor password change request for the user in the view model's state, with the
 * password fixed at construction. The class is itself a suspend () -> Unit value, so it can be
 * passed wherever such a function is expected, and each call reads the view state afresh.
 */
package app.profile

import profile.TwoFaViewModel

import com.zenrador.fismobile.repository.model.mfa.ChangePassword2FARequest
import com.zenrador.fismobile.repository.model.mfa.toApiChangePassword2FARequest
import app.common.TextUtils2.trimmedText
import app.common.trimmedText
import signup.viewmodel.DeliveryMethod2

class ChangePassword2FAAction(
    private val viewModel: TwoFaViewModel,
    private val password: String
) : suspend () -> Unit {
    /** The form the Java click listener calls, with the caller's completion (unused, as in ChangePasswordContinuation). */
    constructor(viewModel: TwoFaViewModel, password: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, password)

    override suspend operator fun invoke() {
        with(viewModel.twoFaService) {
            val username = viewModel.viewState.username.trimmedText()
            // A null mobile number is sent as an empty string rather than failing.
            val mobileNumber = viewModel.viewState.mobileNumber.get().orEmpty()
            // Only the SMS delivery option sets the flag; every other option sends false.
            val sms = viewModel.viewState.deliveryOption == DeliveryMethod2.SMS
            val url = parametersProvider.getTpaId()
            val request = ChangePassword2FARequest(sms, username, password, mobileNumber)
            mfaProvider.api.restorePassword2FA(url, request.toApiChangePassword2FARequest())
        }
    }
}
