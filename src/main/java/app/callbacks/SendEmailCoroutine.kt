package app.callbacks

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
