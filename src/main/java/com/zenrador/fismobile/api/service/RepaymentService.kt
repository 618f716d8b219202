/*
 * Declares Retrofit suspend endpoints for repayments. Two POSTs send a repayment as a JSON body,
 * GETs fetch ACH accounts and a balance alert, and three calls return text as a String. Every call
 * names the participant by tpaId, employerId and a third id in the path and sends decrypt=0 by
 * default. The POSTs return Unit, so success is only the absence of an exception.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiBalanceAlert
import com.zenrador.fismobile.api.model.ApiBankAccount
import com.zenrador.fismobile.api.model.ApiRepaymentRequest
import com.zenrador.fismobile.api.model.ApiRepaymentTransactionRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * repay sends a JSON array of transaction requests, while submit sends a single
 * ApiRepaymentRequest object. Neither reads a response body.
 */
interface RepaymentService {
    //Body: List<ApiRepaymentTransactionRequest>
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    @POST("ServiceProvider/services/repayment/repay/{tpaId}/{employerId}/{participantId}")
    suspend fun repay(@Path("tpaId") tpaId: String,
                      @Path("employerId") employerId: String,
                      @Path("participantId") participantId: String,
                      @Body repaymentRequest: List<ApiRepaymentTransactionRequest>,
                      @Query("decrypt") decrypt: Int = 0): Unit

    //Body: ApiRepaymentRequest
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    @POST("ServiceProvider/services/repayment/submit/{tpaId}/{employerId}/{participantId}")
    suspend fun submit(@Path("tpaId") tpaId: String,
                       @Path("employerId") employerId: String,
                       @Path("participantId") participantId: String,
                       @Body repaymentRequest: ApiRepaymentRequest,
                       @Query("decrypt") decrypt: Int = 0): Unit

    /**
     * The third path segment is named employeeId here and in the customtext calls, but it fills
     * the same position that participantId fills in repay, submit and balanceAlertText.
     */
    @GET("ServiceProvider/services/repayment/achaccounts/{tpaId}/{employerId}/{employeeId}")
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    suspend fun bankAccounts(@Path("tpaId") tpaId: String,
                             @Path("employerId") employerId: String,
                             @Path("employeeId") employeeId: String,
                             @Query("decrypt") decrypt: Int = 0): List<ApiBankAccount>

    /**
     * Unlike the other GETs, this one returns an ApiBalanceAlert object rather than a list or a
     * String.
     */
    @GET("ServiceProvider/services/repayment/balance/alert/{tpaId}/{employerId}/{participantId}")
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    suspend fun balanceAlertText(@Path("tpaId") tpaId: String,
                                 @Path("employerId") employerId: String,
                                 @Path("participantId") participantId: String,
                                 @Query("decrypt") decrypt: Int = 0): ApiBalanceAlert

    /**
     * By default Retrofit writes paymentAmount with toString, so 12.5 becomes paymentAmount=12.5
     * and 10000000.0 becomes paymentAmount=1.0E7. depositAccountName is URL-encoded as a query
     * value.
     */
    @GET("ServiceProvider/services/repayment/customtext/authorization/{tpaId}/{employerId}/{employeeId}")
    @Headers("Connection: keep-alive", "Content-Type: text/plain")
    suspend fun authText(@Path("tpaId") tpaId: String,
                         @Path("employerId") employerId: String,
                         @Path("employeeId") employeeId: String,
                         @Query("selectedDepositAccountName") depositAccountName: String,
                         @Query("paymentAmount") paymentAmount: Double,
                         @Query("decrypt") decrypt: Int = 0): String

    /**
     * Takes no amount or account name, unlike authText and confirmationText, so its text depends
     * only on the three path ids.
     */
    @GET("ServiceProvider/services/repayment/customtext/avoidoverpaymenttips/{tpaId}/{employerId}/{employeeId}")
    @Headers("Connection: keep-alive", "Content-Type: text/plain")
    suspend fun avoidOverpaymentText(@Path("tpaId") tpaId: String,
                                     @Path("employerId") employerId: String,
                                     @Path("employeeId") employeeId: String,
                                     @Query("decrypt") decrypt: Int = 0): String

    /**
     * paymentAmount is formatted the same way as in authText, so large amounts also appear in
     * exponent form.
     */
    @GET("ServiceProvider/services/repayment/customtext/confirmation/{tpaId}/{employerId}/{employeeId}")
    @Headers("Connection: keep-alive", "Content-Type: text/plain")
    suspend fun confirmationText(@Path("tpaId") tpaId: String,
                                 @Path("employerId") employerId: String,
                                 @Path("employeeId") employeeId: String,
                                 @Query("paymentAmount") paymentAmount: Double,
                                 @Query("decrypt") decrypt: Int = 0): String

}
