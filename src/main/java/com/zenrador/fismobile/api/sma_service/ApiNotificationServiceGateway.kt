/*
 * Declares Retrofit endpoints for a participant's communication settings: saving a list of
 * notification methods, and adding or removing a mobile phone number. Each sends pan in the
 * UserInfo header and a decrypt query that defaults to 0.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiNotificationMethod
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiNotificationServiceGateway {
    /**
     * The whole list is sent as the JSON body and the saved list is read back, possibly null. Only
     * this call sends api-version 6.1.
     */
    @POST("ServiceProvider/services/participant/communications/notifications/{tpaId}/{employerId}/{participantId}")
    @Headers("Connection: keep-alive", "Content-Type: application/json", "api-version: 6.1")
    suspend fun saveNotificationMethods(
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employer: String,
        @Path("participantId") participant: String,
        @Body notificationsMethodList: List<ApiNotificationMethod>,
        @Query("decrypt") decrypt: Int = 0
    ): List<ApiNotificationMethod>?

    @POST("ServiceProvider/services/participant/communications/mobile/{tpaId}/{employerId}/{participantId}/{phoneNumber}")
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    suspend fun saveMobilePhoneNumber(
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Path("phoneNumber") phoneNumber: String,
        @Query("decrypt") decrypt: Int = 0
    ): Response<Any?>

    /**
     * Uses the same path as saveMobilePhoneNumber, with the phone number as the last segment, so
     * only the DELETE verb tells the two apart. Like the save call, it returns the raw Response
     * for the caller to check.
     */
    @DELETE("ServiceProvider/services/participant/communications/mobile/{tpaId}/{employerId}/{participantId}/{phoneNumber}")
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    suspend fun deleteMobilePhoneNumber(
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Path("phoneNumber") phoneNumber: String,
        @Query("decrypt") decrypt: Int = 0
    ): Response<Any?>
}
