/*
 * Reads phones and notification methods from the notification service and writes the chosen
 * delivery method back through the gateway. Reads drop null or incomplete records and collapse
 * methods that share a CustTempType. Saving re-fetches the raw records, collapses them the same
 * way, sets IsSelected on the chosen method and sends the whole list.
 */
package app.provider

import com.zenrador.fismobile.api.service.ApiNotificationService
import com.zenrador.fismobile.api.sma_service.ApiNotificationServiceGateway
import com.zenrador.fismobile.repository.model.notification.DeliveryMethod
import com.zenrador.fismobile.repository.model.notification.DeliveryMethodType
import com.zenrador.fismobile.repository.model.notification.MobilePhone
import com.zenrador.fismobile.repository.model.notification.MobilePhoneStatus
import com.zenrador.fismobile.repository.model.notification.NotificationMethod
import java.util.Locale

class NotificationsProvider(
    private val service: ApiNotificationService,
    val gateway: ApiNotificationServiceGateway
) {

    suspend fun getMobilePhones(
        mobileUid: String,
        interactionId: String,
        languageCode: String
    ): List<MobilePhone> {
        val phones = service.getMobilePhoneNumbers(
            mobileUid,
            interactionId,
            languageCode
        )
        // Null entries are skipped and a null number becomes empty. A number longer than one
        // character loses its first character, so "X123" becomes "123" while "7" is kept.
        return phones?.mapNotNull { phone ->
            phone?.let {
                MobilePhone(
                    number = it.PhoneNumber.orEmpty().let {
                        if( it.length > 1) it.substring(1) else it },
                    status = MobilePhoneStatus.fromInt(it.RegisterStatus)
                )
            }
        } ?: emptyList()
    }

    suspend fun getNotificationMethods(
        mobileUid: String,
        interactionId: String,
        languageCode: String,
        enrolledMobilePhone: Boolean,
        selectedMobilePhone: String
    ): List<NotificationMethod> {
        // toMap collapses duplicate CustTempType keys: the later record wins but keeps the first
        // one's position, so types A, B, A give A first with the second A's data. A null response
        // gives an empty list.
        return service.getNotificationMethods(
            mobileUid, interactionId, languageCode
        )?.mapNotNull {
            // A fixed locale keeps the uppercasing independent of the device language.
            val deliveryMethods = it?.DeliveryMethods?.map { deliveryMethod ->
                val deliveryMethodType = DeliveryMethodType.fromApiString(
                    deliveryMethod.MethodName?.uppercase(Locale.US)
                )

                DeliveryMethod(
                    isSelected = deliveryMethod.IsSelected ?: false,
                    methodType = deliveryMethodType,
                    enabled = when (deliveryMethodType) {
                        // MOBILE is enabled only for an enrolled phone, and BOTH also needs a
                        // non-blank selected phone.
                        DeliveryMethodType.MOBILE -> enrolledMobilePhone
                        DeliveryMethodType.EMAIL -> !selectedMobilePhone.isBlank()
                        DeliveryMethodType.BOTH -> enrolledMobilePhone && !selectedMobilePhone.isBlank()
                        // "None" can be chosen unless opting out is prevented
                        DeliveryMethodType.NONE -> it?.PreventOptOut != 1
                    }
                )
            }

            (
                if (it?.CustTempType != null &&
                it.CustTempName != null &&
                !deliveryMethods.isNullOrEmpty()
            ) {
                // Records lacking a type, a name or any delivery method become null and are
                // dropped.
                it.CustTempType to NotificationMethod(
                    name = it.CustTempName ?: "",
                    description = it.CustTempDesc ?: "",
                    deliveryMethods = deliveryMethods
                )
            } else null)
        }?.toMap()?.values?.toList() ?: emptyList()
    }

    suspend fun saveNotificationMethods(
        selectedNotificationMethod: NotificationMethod,
        selectedDeliveryMethodType: DeliveryMethodType,
        bdcBlock: String,
        mobileUid: String,
        interactionId: String,
        languageCode: String
    ) {
        // Raw records are re-fetched and copied, so fields the models omit are sent back.
        // Duplicate types collapse as above, but name and delivery methods are not required here.
        val notificationMethods = service.getNotificationMethods(
            mobileUid, interactionId, languageCode
        )?.mapNotNull {
            it?.takeIf { it.CustTempType != null }?.let { method -> method.CustTempType to method }
        }?.toMap()?.values?.map { notificationMethod ->
            if (notificationMethod.CustTempName == selectedNotificationMethod.name) {
                // In the matching method, each delivery method is selected only if its MethodName
                // equals the chosen enum name ignoring case. With EMAIL chosen, "Email" becomes
                // true and "Mobile" false.
                notificationMethod.copy(
                    DeliveryMethods = notificationMethod.DeliveryMethods?.map { deliveryMethod ->
                        deliveryMethod.copy(
                            IsSelected = deliveryMethod.MethodName.equals(
                                selectedDeliveryMethodType.name, true
                            )
                        )
                    }
                )
            } else {
                notificationMethod
            }
        } ?: emptyList()

        // The gateway is called even when the fetch returned null, and it then receives an empty
        // list.
        gateway.saveNotificationMethods(
            bdcBlock, mobileUid, interactionId, languageCode, notificationMethods
        )
    }
}
