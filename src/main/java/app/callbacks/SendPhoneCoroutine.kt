package app.callbacks

import app.callbacks.ContactViewModel as AddMobilePhoneViewModel
import kotlinx.coroutines.CoroutineScope
import com.zenrador.fismobile.repository.model.user.UserInfo
import java.util.regex.Pattern

internal suspend fun AddMobilePhoneViewModel.sendPhoneCoroutine(userInfo: UserInfo) {
    notificationProvider.gateway.saveMobilePhoneNumber(
        userInfo.pan,
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        phoneNumber.get()?.let {
            // Strips every non-digit character, so "(555) 123-4567" is sent as "5551234567"; a
            // null number is sent as "".
            Pattern.compile("[^0-9]")
                .matcher(it)
                .replaceAll("")
        } ?: ""
    )
}

/**
 * The add-phone click's job: saves the entered mobile number for the current user (run by the
 * view model's result request, which passes the user).
 */
class SendPhoneCoroutine(
    private val viewModel: AddMobilePhoneViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope, UserInfo) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, userInfo: UserInfo) = viewModel.sendPhoneCoroutine(userInfo)
}
