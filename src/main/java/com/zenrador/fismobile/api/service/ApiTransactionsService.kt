/*
 * Declares the Retrofit endpoints for a participant's transactions: the recent list, future
 * recurring payments, extended details of one transaction, and the claim lines behind an external
 * claim. Each endpoint sits under ServiceProvider/services/participant/transactions and fills the
 * same three path segments (tpaId, employerId, participantId), so a caller needs all three
 * identifiers before making any request. All four functions suspend, so they must be called from a
 * coroutine, and a failed HTTP status surfaces as an exception rather than as a returned value.
 * The api-version header differs per endpoint, and fxClaimLines sends none.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiFutureRecurringPayment
import com.zenrador.fismobile.api.model.ApiTransaction
import com.zenrador.fismobile.api.model.ApiTransactionAdditionalInfo
import com.zenrador.fismobile.api.model.ApiTransactionDetailsEx
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiTransactionsService {

    /**
     * Kotlin supplies the defaults at the call site, so Retrofit always receives a non-null value
     * and always adds the parameter to the URL. For example, a bare call still sends
     * flexAccountKey=-1, recordcount=-1 and year=0.
     */
    @Headers("Connection: keep-alive", "Content-Type: application/json", "api-version: 22.0")
    @GET("ServiceProvider/services/participant/transactions/recent/{tpaId}/{employerId}/{participantId}")
    suspend fun transactions(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Query("flexAccountKey") flexAccountKey: Long = -1L,
        @Query("includereceipts") includereceipts: Int = 1,
        @Query("opt") opt: Int = 0,
        @Query("recordcount") recordCount: Int = -1,
        @Query("decrypt") decrypt: Int = 0,
        @Query("year") year: Int = 0
    ): List<ApiTransaction>

    @Headers("Connection: keep-alive", "api-version: 19.0", "Content-Type: application/json")
    @GET("ServiceProvider/services/participant/transactions/getfuturerecurringpayments/{tpaId}/{employerId}/{participantId}")
    suspend fun futureRecurringPayments(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Query("decrypt") decrypt: Int = 0
    ): List<ApiFutureRecurringPayment>

    /**
     * seqnum, setldate and transactionid have no defaults, so every caller must pass them. Because
     * they follow defaulted parameters, a caller that skips opt or decrypt has to pass them by
     * name.
     */
    @Headers("Connection: keep-alive", "Content-Type: application/json", "api-version: 15.0")
    @GET("ServiceProvider/services/participant/transactions/detailsex/{tpaId}/{employerId}/{participantId}")
    suspend fun transactionAdditionalInfo(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Query("opt") opt: Int = 0,
        @Query("seqnum") seqNumber: Long,
        @Query("setldate") settlementDate: String,
        @Query("decrypt") decrypt: Int = 0,
        @Query("transactionid") transactionId: String
    ) : ApiTransactionAdditionalInfo

    /**
     * Returns a list even though the request is keyed by a single externalClaimId.
     */
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    @GET("ServiceProvider/services/participant/transactions/fxclaimlines/{tpaId}/{employerId}/{participantId}")
    suspend fun fxClaimLines(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Query("externalClaimId") externalClaimId: String,
        @Query("opt") opt: Int = 0,
        @Query("decrypt") decrypt: Int = 0
    ) : List<ApiTransactionDetailsEx>
}
