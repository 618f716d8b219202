/*
 * Fetches the user info from the view model's service, then sends the number to the notifications
 * gateway with the user's pan, tpaId, employerId and employeeId. Exceptions reach the caller.
 */
package app.phone

/**
 * Registers the number typed in the form (its digits) as the signed-in user's mobile number. The
 * last argument is a continuation slot the binding passes; it is not used.
 */
class SubmitPhoneBlock(
    private val viewModel: PhoneVerificationViewModel,
    continuation: Any?
) : suspend () -> Unit {
    override suspend fun invoke() {
        val userInfo = viewModel.service.getUserInfo()
        // Keeps digits only: "(555) 123-4567" becomes "5551234567". A missing form or number sends
        // an empty string.
        val number = viewModel.formData.value?.phoneNumber.orEmpty().filter(Char::isDigit)
        viewModel.notificationsProvider.gateway.saveMobilePhoneNumber(
            userInfo.pan,
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            number
        )
    }
}
