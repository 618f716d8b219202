/*
 * Declares the Retrofit endpoints for a participant's communications: listing them, fetching one
 * item's details, and updating one item. All three share the tpaId/employerId/participantId path
 * prefix. The two per-item calls also need a numeric communicationKey and a communicationVersion,
 * which the list call does not take. Every function is suspend, so it must run inside a coroutine.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiCommunicationItem
import com.zenrador.fismobile.api.model.ApiCommunicationItemDetails

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiMessageService {
    /**
     * Returns the raw Response rather than a decoded body, so callers check the HTTP status
     * themselves. The Kotlin parameter delete is sent under the query key action, and employeeId
     * fills the participantId path segment.
     */
    @PUT("ServiceProvider/services/communications/{tpaId}/{employerId}/{participantId}/{communicationKey}")
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    suspend fun updateCommunications(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") employeeId: String,
        @Path("communicationKey") communicationKey: Long,
        @Query("communicationVersion") communicationVersion: Int,
        @Query("isRead") isRead: Boolean = false,
        @Query("action") delete: Boolean = false,
        @Query("decrypt") decrypt: Int = 0
    ): Response<Any>

    /**
     * Unlike the update call, this one also requires communicationChannel. Because it returns a
     * decoded body, a non-2xx reply surfaces as an exception.
     */
    @GET("ServiceProvider/services/communications/{tpaId}/{employerId}/{participantId}/{communicationKey}")
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    suspend fun getCommunicationDetails(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") employeeId: String,
        @Path("communicationKey") communicationKey: Long,
        @Query("communicationChannel") channelId: Int,
        @Query("communicationVersion") version: Int
    ): ApiCommunicationItemDetails

    /**
     * By default the request asks for legacy items and letters too.
     */
    @GET("ServiceProvider/services/communications/{tpaId}/{employerId}/{participantId}")
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    suspend fun getCommunications(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") employeeId: String,
        @Query("includeLegacy") includeLegacy: Boolean = true,
        @Query("decrypt") decrypt: Int = 0,
        @Query("showLetter")showLetter: Boolean = true
    ): List<ApiCommunicationItem>

}
