package app.callbacks

import app.callbacks.EmailValidationViewModel as AddEmailAddressViewModel
import kotlinx.coroutines.CoroutineScope
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * Sends the current email to the employee record; a null email is sent as an empty string.
 */
internal suspend fun AddEmailAddressViewModel.sendEmailCoroutine(userInfo: UserInfo) {
    employeeProvider.updateEmployeeEmail(
        userInfo.pan,
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        email.get() ?: "",
        true
    )
}

/**
 * The add-email click's job: sends the entered address for the current user (run by the view
 * model's result request, which passes the user).
 */
class SendEmailCoroutine(
    private val viewModel: AddEmailAddressViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope, UserInfo) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, userInfo: UserInfo) = viewModel.sendEmailCoroutine(userInfo)
}
