/*
 * Immutable summary of one communication, timestamps as java.util.Date.
 */
package com.zenrador.fismobile.api.model

import java.util.Date

/**
 * No field has a default: each must be passed, even when null.
 */
data class ApiCommunicationItem(
    val CommunicationRequestKey: Long?,
    val CommunicationRuleChannels: Int?,
    val CommunicationRuleKey: Int?,
    val CommunicationRuleName: String?,
    val CommunicationRuleType: Int?,
    val CommunicationVersion: Int?,
    val InsertDte: Date?,
    val ReadDte: Date?,
    val Subject: String?,
    val UpdateDte: Date?
)
