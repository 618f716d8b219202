package app.profile

import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.repository.model.notification.DeliveryMethodType
import com.zenrador.fismobile.repository.model.notification.MobilePhone

/** Loads the user's mobile numbers and message settings into methodsState. */
fun NotificationMethodViewModel.loadNotificationMethods() =
    methodsState.loadInScopeWithUser(viewModelScope) { userInfo -> getAllNotificationMethods(userInfo) }

/** Deletes the mobile number; phoneState reports the result. */
fun NotificationMethodViewModel.delete(phone: MobilePhone) =
    phoneState.loadInScopeWithUser(viewModelScope) { userInfo ->
        DeleteMobileNumberCoroutine(this@delete, phone.number)(userInfo)
    }

/** Saves the selected message setting for that delivery type; methodState reports the result. */
fun NotificationMethodViewModel.updateDeliveryMethod(deliveryMethodType: DeliveryMethodType) =
    methodState.loadInScopeWithUser(viewModelScope) { userInfo ->
        saveNotificationMethod(userInfo, selectedMethod, deliveryMethodType)
    }
