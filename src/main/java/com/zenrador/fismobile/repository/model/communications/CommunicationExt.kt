package com.zenrador.fismobile.repository.model.communications

import com.zenrador.fismobile.api.model.ApiCommunicationItem
import com.zenrador.fismobile.api.model.ApiCommunicationItemDetails

/**
 * Missing numeric keys become -1 and a missing rule name becomes an empty string, because these
 * model fields are non-null.
 */
fun ApiCommunicationItem.toCommunicationItem(): CommunicationItem =
    CommunicationItem(
        communicationRequestKey = communicationRequestKey ?: -1L,
        communicationRuleChannel = communicationRuleChannels,
        communicationRuleKey = communicationRuleKey ?: -1,
        communicationRuleName = communicationRuleName ?: "",
        communicationRuleType = CommunicationRuleType.forKey(communicationRuleType),
        communicationVersion = communicationVersion ?: -1,
        insertDte = insertDte,
        readDte = readDte,
        subject = subject,
        updateDte = updateDte
    )

/**
 * Missing rule key, version, tracking number and participant id all become -1, because the model
 * fields are non-null.
 */
fun ApiCommunicationItemDetails.toCommunicationItemDetails(): CommunicationItemDetails =
    CommunicationItemDetails(
        barcodeAlign = barcodeAlign,
        body = body,
        communicationChannel = communicationChannels,
        communicationRuleKey = communicationRuleKey ?: -1,
        communicationRuleType = CommunicationRuleType.forKey(communicationRuleType),
        communicationVersion = communicationVersion ?: -1,
        documentTrackingNum = documentTrackingNum ?: -1L,
        participantId = participantId ?: -1L,
        senderAddress = senderAddress,
        subject = subject
    )
