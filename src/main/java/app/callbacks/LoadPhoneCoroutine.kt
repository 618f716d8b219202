/*
 * Reads the employee record and returns a phone number for the phone screen, preferring the mobile
 * number over the other phone; StatusMessageLoader runs this with the user it is given.
 */
package app.callbacks

import app.callbacks.ContactViewModel as AddMobilePhoneViewModel
import kotlinx.coroutines.CoroutineScope
import com.zenrador.fismobile.repository.model.user.UserInfo

internal suspend fun AddMobilePhoneViewModel.loadPhoneCoroutine(userInfo: UserInfo): String? {
    employeeProvider.employee(
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        true
    ).apply {
        if (mobileNumber.isNotEmpty()) {
            // Numbers longer than ten characters lose one leading 1, e.g. 15551234567 becomes
            // 5551234567; without a leading 1 they are returned unchanged.
            if (mobileNumber.length > 10) {
                return mobileNumber.removePrefix("1")
            }
            return mobileNumber
        } else if (phone.isNotEmpty()) {
            if (phone.length > 10) {
                return phone.removePrefix("1")
            }
            return phone
        }
    }
    // An empty string, not null, when both numbers are empty.
    return ""
}

/**
 * Loads the number on file for the phone screen when its view model is created
 * (ContactViewModel.statusMessage).
 */
class StatusMessageLoader(
    private val viewModel: AddMobilePhoneViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope, UserInfo) -> String? {
    override suspend fun invoke(scope: CoroutineScope, userInfo: UserInfo) = viewModel.loadPhoneCoroutine(userInfo)
}
