/*
 * Sends a verification code by email or SMS, as picked by the delivery option in the form's
 * validation state, after a handshake with the placeholder user ID "any". The response's RSA id
 * and transaction id are stored in that state's currentEmail and currentPhone fields. The code
 * check later reads them from there as rsaId and transactionId, so a code must be sent before it
 * can be checked.
 */
package signup.viewmodel

import com.zenrador.fismobile.repository.model.signup.RegistrationSendCodeResponse

internal suspend fun SignupViewModel.sendVerificationCodeContinuation(): RegistrationSendCodeResponse? {
    loginService.performHandshake("any")
    val state = credentialsForm.validationState
    // Any delivery option other than EMAIL or SMS yields null: nothing is sent, and the stored ids
    // keep their earlier values.
    return when (state.deliveryOption) {
        DeliveryMethod2.EMAIL -> {
            provider.sendCodeEmail(userId = state.emailAddress.get(),
                                   password = credentialsForm.phoneField.stringValue(),
                                   confirmPassword = credentialsForm.passwordField.stringValue(),
                                   isoCountryPhoneId = state.selectedPhone.get(),
                                   tpa = parametersProvider.tpaId,
                                   hardwareId = parametersProvider.hardwareId,
                                   ipAddress = parametersProvider.ipAddress)
        }
        DeliveryMethod2.SMS -> {
            provider.sendCodeSMS(userSsn = credentialsForm.phoneField.stringValue(),
                                 userDob = credentialsForm.passwordField.stringValue(),
                                 isoCountryPhoneId = state.selectedPhone.get(),
                                 tpa = parametersProvider.tpaId,
                                 hardwareId = parametersProvider.hardwareId,
                                 ipAddress = parametersProvider.ipAddress)
        }
        else -> null
    }?.let { response ->
        state.currentEmail = response.RSAId ?: ""
        // A missing id is stored as an empty string rather than null.
        state.currentPhone = response.transactionId ?: ""
        response
    }
}

/** Sending the verification code as the click dispatchers start it (the continuation argument is unused). */
class SendVerificationCodeContinuation(private val viewModel: SignupViewModel) : suspend () -> RegistrationSendCodeResponse? {
    constructor(viewModel: SignupViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke() = viewModel.sendVerificationCodeContinuation()
}
