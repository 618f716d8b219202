/*
 * Saves one notification method with its chosen delivery type by passing it straight to the
 * notification provider.
 */
package app.profile

import com.zenrador.fismobile.repository.model.notification.DeliveryMethodType
import com.zenrador.fismobile.repository.model.notification.NotificationMethod
import com.zenrador.fismobile.repository.model.user.UserInfo

internal suspend fun NotificationMethodViewModel.saveNotificationMethod(
    userInfo: UserInfo,
    method: NotificationMethod,
    deliveryMethodType: DeliveryMethodType
) {
    // Unlike loading, saving also sends userInfo.pan along with the three identifiers.
    notificationProvider.saveNotificationMethods(
        method,
        deliveryMethodType,
        userInfo.pan,
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId
    )
}
