/*
 * Declares the Retrofit calls for a participant's payment cards: the reissue text for a tpaId, the
 * card summary list, and per-card PIN and details lookups. Every path sits under
 * ServiceProvider/services/participant/cards and asks for a kept-alive connection. Each call sends
 * decrypt=0 unless the caller passes another value.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiCardDetailsResponse
import com.zenrador.fismobile.api.model.ApiCardReissueTextResponse
import com.zenrador.fismobile.api.model.ApiCardResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiCardService {
    @GET("ServiceProvider/services/participant/cards/cardreissuetext/{tpaId}")
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    suspend fun cardReissueText(
        @Path("tpaId") tpaId: String,
        @Query("decrypt") decrypt: Int = 0
    ): ApiCardReissueTextResponse

    /**
     * Requests api-version 17.0, while details requests 10.0 and the other two calls send none, so
     * each header pins only its own endpoint.
     */
    @GET("ServiceProvider/services/participant/cards/summary/{tpaId}/{employerId}/{employeeId}")
    @Headers("Connection: keep-alive", "Content-Type: application/json", "api-version: 17.0")
    suspend fun cards(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("decrypt") decrypt: Int = 0
    ): List<ApiCardResponse>

    /**
     * The card identifier travels as a query parameter and asText defaults to 1. The reply is read
     * as a plain String rather than a model.
     */
    @GET("ServiceProvider/services/participant/cards/pin/{tpaId}/{employerId}/{employeeId}")
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    suspend fun pin(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("card") card: String,
        @Query("decrypt") decrypt: Int = 0,
        @Query("asText") asText: Int = 1
    ): String

    @GET("ServiceProvider/services/participant/cards/details/{tpaId}/{employerId}/{employeeId}")
    @Headers("Connection: keep-alive", "Content-Type: application/json", "api-version: 10.0")
    suspend fun details(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("card") card: String,
        @Query("decrypt") decrypt: Int = 0
    ): ApiCardDetailsResponse
}
