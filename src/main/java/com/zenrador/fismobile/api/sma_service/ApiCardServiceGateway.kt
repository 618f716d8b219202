/*
 * Declares two Retrofit card endpoints for a participant. One PUTs a card status and the other
 * POSTs a request for a new card. Both send the pan argument in a UserInfo header and a decrypt
 * query that defaults to 0.
 */
package com.zenrador.fismobile.api.sma_service

import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiCardServiceGateway {
    /**
     * card and status go as query parameters. There is no declared return value, so success shows
     * only as the call completing without an exception.
     */
    @PUT("ServiceProvider/services/participant/cards/status/{tpaId}/{employerId}/{participantId}")
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    suspend fun putStatus(
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @retrofit2.http.Query("card") card: String,
        @retrofit2.http.Query("status") status: Int,
        @Query("decrypt") decrypt: Int = 0
    )

    /**
     * The third path segment is named employeeId here, not participantId, and the dependent value
     * is sent as the dep query.
     */
    @POST("ServiceProvider/services/participant/cards/new/{tpaId}/{employerId}/{employeeId}")
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    suspend fun new(
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @retrofit2.http.Query("dep") dependent: String,
        @Query("decrypt") decrypt: Int = 0
    )
}
