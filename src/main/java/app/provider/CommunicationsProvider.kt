/*
 * Wraps the message service so callers get repository models: each call forwards its arguments
 * unchanged and converts the response with the matching mapper. Only the list call guards against
 * a null response.
 */
package app.provider

import com.zenrador.fismobile.api.service.ApiMessageService
import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import com.zenrador.fismobile.repository.model.communications.CommunicationItemDetails
import com.zenrador.fismobile.repository.model.communications.toCommunicationItem
import com.zenrador.fismobile.repository.model.communications.toCommunicationItemDetails

class CommunicationsProvider(val service: ApiMessageService) {

    /**
     * The single response is converted directly, with no null check here.
     */
    suspend fun getCommunicationDetails(
        mobileUid: String,
        interactionId: String,
        languageCode: String,
        msgId: Long,
        msgRefId: Int,
        msgSeq: Int
    ): CommunicationItemDetails = service.getCommunicationDetails(
        mobileUid, interactionId, languageCode, msgId, msgRefId, msgSeq
    ).toCommunicationItemDetails()

    /**
     * The caller's remember flag is sent as the service's showLetter argument, and a null response
     * yields an empty list.
     */
    suspend fun getCommunications(
        mobileUid: String,
        interactionId: String,
        languageCode: String,
        visibility: Boolean,
        remember: Boolean
    ): List<CommunicationItem> = service.getCommunications(
        mobileUid, interactionId, languageCode, visibility, showLetter = remember
    )?.map {
        it.toCommunicationItem()
    } ?: emptyList()
}
