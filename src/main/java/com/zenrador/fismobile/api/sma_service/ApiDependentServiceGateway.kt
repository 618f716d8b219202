/*
 * Declares Retrofit endpoints to add and to update a participant's dependent. Both are addressed
 * by the tpaId, employerId, participantId and dependentId path segments, send pan in the UserInfo
 * header and send a decrypt query that defaults to 0.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiAddDependentRequest
import com.zenrador.fismobile.api.model.ApiDependentProfileResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiDependentServiceGateway {
    /**
     * Returns the raw Response, so the caller reads the status code itself instead of getting a
     * parsed body. Sends api-version 7.0.
     */
    @POST("ServiceProvider/services/participant/dependent/adddependent/{tpaId}/{employerId}/{participantId}/{dependentId}")
    @Headers("Connection: keep-alive", "Content-Type: application/json", "api-version: 7.0")
    suspend fun addDependent(
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Path("dependentId") dependentId: String,
        @Body dependent: ApiAddDependentRequest,
        @Query("decrypt") decrypt: Int = 0
    ): Response<Any?>

    /**
     * The body and the result use the same ApiDependentProfileResponse type, so a profile that was
     * read can be edited and sent back, and the updated one read in return. Sends api-version
     * 10.0, and the result may be null.
     */
    @PUT("ServiceProvider/services/participant/dependent/{tpaId}/{employerId}/{participantId}/{dependentId}")
    @Headers("Connection: keep-alive", "Content-Type: application/json", "api-version: 10.0")
    suspend fun updateDependent(
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Path("dependentId") dependentId: String,
        @Body dependent: ApiDependentProfileResponse,
        @Query("decrypt") decrypt: Int = 0
    ): ApiDependentProfileResponse?
}
