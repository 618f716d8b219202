/*
 * Checks the one-time code the user entered, over email or SMS as picked by the validation state's
 * delivery option, after a handshake with the placeholder user ID "any". It sends back the RSA id
 * and transaction id that sending the code stored in currentEmail and currentPhone, so it depends
 * on that call having run first.
 */
package signup.viewmodel

import com.zenrador.fismobile.repository.model.signup.RegistrationValidationResponse

internal suspend fun SignupViewModel.validateVerificationCodeContinuation(): RegistrationValidationResponse? {
    loginService.performHandshake("any")
    val state = credentialsForm.validationState

    // Both branches pass the same arguments and differ only in the provider call; an unset code is
    // sent as an empty string. Any other delivery option returns null without a request.
    return when (state.deliveryOption) {
        DeliveryMethod2.EMAIL -> {
            provider.validateCodeEmail(tpa = parametersProvider.tpaId,
                                       userId = credentialsForm.phoneField.stringValue(),
                                       password = credentialsForm.passwordField.stringValue(),
                                       rsaId = state.currentEmail,
                                       transactionId = state.currentPhone,
                                       otpCode = state.otpCode.get() ?: "")
        }
        DeliveryMethod2.SMS -> {
            provider.validateCodeSms(tpa = parametersProvider.tpaId,
                                     userId = credentialsForm.phoneField.stringValue(),
                                     password = credentialsForm.passwordField.stringValue(),
                                     rsaId = state.currentEmail,
                                     transactionId = state.currentPhone,
                                     otpCode = state.otpCode.get() ?: "")
        }
        else -> null
    }
}

/** The code check as the click dispatchers start it (the continuation argument is unused). */
class ValidateVerificationCodeContinuation(private val viewModel: SignupViewModel) : suspend () -> RegistrationValidationResponse? {
    constructor(viewModel: SignupViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke() = viewModel.validateVerificationCodeContinuation()
}
