package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiCommunicationItem
import com.zenrador.fismobile.api.model.ApiCommunicationItemDetails

import ii.a0_2

import li.f_2
import li.k_2
import li.p_2
import li.s_2
import li.t_2

/**
 * Shared path prefix for a participant's communications; the message methods differ only in verb,
 * trailing key and query parameters.
 */
interface ApiMessageService {
    /**
     * Mark-read and delete go through this one call: isRead and delete map to the "isRead" and
     * "action" query parameters and both default to false.
     */
    @p_2("ServiceProvider/services/communications/{tpaId}/{employerId}/{participantId}/{communicationKey}")
    @k_2("Connection: keep-alive", "Content-Type: application/json")
    suspend fun updateCommunications(
        @s_2("tpaId") tpaId: String,
        @s_2("employerId") employerId: String,
        @s_2("participantId") employeeId: String,
        @s_2("communicationKey") communicationKey: Long,
        @t_2("communicationVersion") communicationVersion: Int,
        @t_2("isRead") isRead: Boolean = false,
        @t_2("action") delete: Boolean = false,
        @t_2("decrypt") decrypt: Int = 0
    ): a0_2<Any>

    /**
     * Details need both the channel and the version of a message, so a caller must keep those
     * values from the list entry it came from.
     */
    @f_2("ServiceProvider/services/communications/{tpaId}/{employerId}/{participantId}/{communicationKey}")
    @k_2("Connection: keep-alive", "Content-Type: application/json")
    suspend fun getCommunicationDetails(
        @s_2("tpaId") tpaId: String,
        @s_2("employerId") employerId: String,
        @s_2("participantId") employeeId: String,
        @s_2("communicationKey") communicationKey: Long,
        @t_2("communicationChannel") channelId: Int,
        @t_2("communicationVersion") version: Int
    ): ApiCommunicationItemDetails

    /**
     * includeLegacy and showLetter default to true, so a caller passing only the ids gets every
     * item, letters included.
     */
    @f_2("ServiceProvider/services/communications/{tpaId}/{employerId}/{participantId}")
    @k_2("Connection: keep-alive", "Content-Type: application/json")
    suspend fun getCommunications(
        @s_2("tpaId") tpaId: String,
        @s_2("employerId") employerId: String,
        @s_2("participantId") employeeId: String,
        @t_2("includeLegacy") includeLegacy: Boolean = true,
        @t_2("decrypt") decrypt: Int = 0,
        @t_2("showLetter")showLetter: Boolean = true
    ): List<ApiCommunicationItem>

}
