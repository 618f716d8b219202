/*
 * Declares a single suspending Retrofit POST that updates one claim line for a participant. The
 * path segments pick the tpa, employer and participant. The query carries the claim line, the
 * employee-paid amount and the external claim id, and the response body is read as a Boolean.
 */
package com.zenrador.fismobile.api.sma_service

import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Updates claim lines of a participant.
 */
interface TransactionsServiceGateway {
    /**
     * The pan is sent in the "UserInfo" header. A null claimLine leaves that query parameter out
     * of the URL, and decrypt is sent as 0 unless the caller passes another value.
     */
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    @POST("ServiceProvider/services/participant/transactions/updatefxclaimline/{tpaId}/{employerId}/{participantId}")
    suspend fun updateFxClaimLine(
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Query("claimLine") claimLine: Int?,
        @Query("empePaidAmt") empePaidAmt: Double,
        @Query("externalClaimId") externalClaimId: String,
        @Query("decrypt") decrypt: Int = 0
    ): Boolean
}
