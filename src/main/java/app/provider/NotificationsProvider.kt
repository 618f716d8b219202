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
    private val gateway: ApiNotificationServiceGateway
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
        // Null entries in the list are dropped, and a null response yields an empty list rather
        // than failing.
        return phones?.mapNotNull { phone ->
            phone?.let {
                MobilePhone(
                    phoneNumber = it.phoneNumber.orEmpty().let {
                        if( it.length > 1) it.substring(1) else it },
                    status = MobilePhoneStatus.fromInt(it.registerStatus)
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
        return service.getNotificationMethods(
            mobileUid, interactionId, languageCode
        )?.mapNotNull {
            // The method name is upper-cased with Locale.US so the match does not depend on the
            // device locale.
            val deliveryMethods = it?.deliveryMethods?.map { deliveryMethod ->
                val deliveryMethodType = DeliveryMethodType.fromApiString(
                    deliveryMethod.methodName?.uppercase(Locale.US)
                )

                DeliveryMethod(
                    isSelected = deliveryMethod.isSelected ?: false,
                    type = deliveryMethodType,
                    enabled = when (deliveryMethodType) {
                        DeliveryMethodType.MOBILE -> enrolledMobilePhone
                        DeliveryMethodType.EMAIL -> !selectedMobilePhone.isBlank()
                        DeliveryMethodType.BOTH -> enrolledMobilePhone && !selectedMobilePhone.isBlank()
                        // "None" can be chosen unless opting out is prevented
                        DeliveryMethodType.NONE -> it?.preventOptOut != 1
                    }
                )
            }

            (
                if (it?.custTempType != null &&
                it.custTempName != null &&
                !deliveryMethods.isNullOrEmpty()
            ) {
                it.custTempType to NotificationMethod(
                    name = it.custTempName ?: "",
                    description = it.custTempDesc ?: "",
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
        val notificationMethods = service.getNotificationMethods(
            mobileUid, interactionId, languageCode
        )?.mapNotNull {
            // The same dedup by custTempType as in getNotificationMethods, so the saved list lines
            // up with what was shown; the server's own records are sent back, not the displayed
            // models.
            it?.takeIf { it.custTempType != null }?.let { method -> method.custTempType to method }
        }?.toMap()?.values?.map { notificationMethod ->
            if (notificationMethod.custTempName == selectedNotificationMethod.name) {
                notificationMethod.copy(
                    deliveryMethods = notificationMethod.deliveryMethods?.map { deliveryMethod ->
                        deliveryMethod.copy(
                            isSelected = deliveryMethod.methodName.equals(
                                selectedDeliveryMethodType.name, true
                            )
                        )
                    }
                )
            } else {
                notificationMethod
            }
        } ?: emptyList()

        // The save goes through the gateway while reads use the service, and it runs even when the
        // list is empty.
        gateway.saveNotificationMethods(
            bdcBlock, mobileUid, interactionId, languageCode, notificationMethods
        )
    }
}
