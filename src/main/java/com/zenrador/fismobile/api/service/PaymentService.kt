/*
 * Declares one Retrofit PUT that cancels a payment named by taskScheduleKey, with the pan argument
 * sent as the UserInfo header.
 */
package com.zenrador.fismobile.api.service

import retrofit2.Call

import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentService {
    /**
     * Not a suspend function. The returned Call sends nothing until execute() or enqueue(), runs
     * once (clone() to retry), and yields no body.
     */
    @PUT("ServiceProvider/services/participant/transactions/cancelpayment/{tpaId}/{employerId}/{participantId}")
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    fun cancelPayment(@Header("UserInfo") pan: String,
                      @Path("tpaId") tpaId: String,
                      @Path("employerId") employerId: String,
                      @Path("participantId") participantId: String,
                      @Query("taskScheduleKey") taskScheduleKey: Int,
                      @Query("decrypt") decrypt: Int = 0): Call<Void>
}
