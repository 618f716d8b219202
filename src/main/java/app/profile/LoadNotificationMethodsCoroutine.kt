/*
 * Loads the user's mobile phones and notification methods and returns both in one container. Each
 * call is suspended in turn, so a failure in any call ends the load with no container.
 */
package app.profile

import com.zenrador.fismobile.repository.model.notification.MobilePhoneStatus
import com.zenrador.fismobile.repository.model.user.UserInfo

internal suspend fun NotificationMethodViewModel.getAllNotificationMethods(
    userInfo: UserInfo
): NotificationMethodViewModel.NotificationMethodContainer {
    val phones = notificationProvider.getMobilePhones(userInfo.tpaId, userInfo.employerId, userInfo.employeeId)
    // This is true if at least one phone is registered, and false for an empty phone list.
    val hasRegistered = phones.any { it.status == MobilePhoneStatus.REGISTERED }
    val user = employeeService.employee(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, true)
    // This call needs hasRegistered and the employee's email, so it must come after the two
    // earlier calls.
    val allNotificationMethods = notificationProvider.getNotificationMethods(
        userInfo.tpaId, userInfo.employerId, userInfo.employeeId, hasRegistered, user.email
    )
    return NotificationMethodViewModel.NotificationMethodContainer(
        phones,
            allNotificationMethods,
    )
}
