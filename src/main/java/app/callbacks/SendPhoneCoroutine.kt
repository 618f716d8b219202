package app.callbacks

import com.zenrador.fismobile.repository.model.user.UserInfo
import java.util.regex.Pattern

internal suspend fun AddMobilePhoneViewModel.sendPhoneCoroutine(userInfo: UserInfo) {
    notificationProvider.notificationServiceGateway.saveMobilePhoneNumber(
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
