/*
 * Immutable details of one communication: body, sender and barcode.
 */
package com.zenrador.fismobile.api.model

/**
 * Each field is nullable without a default, so all must be passed.
 */
data class ApiCommunicationItemDetails(
    val BarcodeAlign: String?,
    val BarcodeStream: Array<Int>?,
    val Body: String?,
    val CommunicationChannels: Int?,
    val CommunicationRuleKey: Int?,
    val CommunicationRuleType: Int?,
    val CommunicationVersion: Int?,
    val DocumentTrackingNum: Long?,
    val ParticipantId: Long?,
    val SenderAddress: String?,
    val Subject: String?
)
