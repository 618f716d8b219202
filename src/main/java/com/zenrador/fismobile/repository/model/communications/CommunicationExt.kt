/*
 * Converts the API communication models into the repository's Parcelable models. A missing numeric
 * key becomes -1 and a missing rule name becomes an empty string, while dates, subject, body and
 * address stay nullable. Each function only copies fields, except that the rule type is passed
 * through CommunicationRuleType.forKey.
 */
package com.zenrador.fismobile.repository.model.communications

import com.zenrador.fismobile.api.model.ApiCommunicationItem
import com.zenrador.fismobile.api.model.ApiCommunicationItemDetails

/**
 * The type is fully qualified because, inside this receiver, the bare name CommunicationRuleType
 * refers to the API property of that name.
 */
fun ApiCommunicationItem.toCommunicationItem(): CommunicationItem =
    CommunicationItem(
        communicationRequestKey = CommunicationRequestKey ?: -1L,
        communicationRuleChannel = CommunicationRuleChannels,
        communicationRuleKey = CommunicationRuleKey ?: -1,
        communicationRuleName = CommunicationRuleName ?: "",
        communicationRuleType = com.zenrador.fismobile.repository.model.communications.CommunicationRuleType.forKey(CommunicationRuleType),
        communicationVersion = CommunicationVersion ?: -1,
        insertDte = InsertDte,
        readDte = ReadDte,
        subject = Subject,
        updateDte = UpdateDte
    )

/**
 * The channel value is copied unchanged, while a missing tracking number or participant id falls
 * back to -1L.
 */
fun ApiCommunicationItemDetails.toCommunicationItemDetails(): CommunicationItemDetails =
    CommunicationItemDetails(
        barcodeAlign = BarcodeAlign,
        body = Body,
        communicationChannel = CommunicationChannels,
        communicationRuleKey = CommunicationRuleKey ?: -1,
        communicationRuleType = com.zenrador.fismobile.repository.model.communications.CommunicationRuleType.forKey(CommunicationRuleType),
        communicationVersion = CommunicationVersion ?: -1,
        documentTrackingNum = DocumentTrackingNum ?: -1L,
        participantId = ParticipantId ?: -1L,
        senderAddress = SenderAddress,
        subject = Subject
    )
