/*
 * Defines one Retrofit PUT that sets the HSAStatements delivery option for a participant named by
 * tpaId, employerId and participantId in the path.
 */
package com.zenrador.fismobile.api.sma_service

import retrofit2.Call

import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface HSAStatementsServiceGateway {

  @Headers(
    "Connection: keep-alive",
    "Content-Type: application/json")
  /**
   * Nothing is sent until the returned Call is executed or enqueued; delOpt travels as a String,
   * and decrypt defaults to 0 when omitted.
   */
  @PUT("ServiceProvider/services/documents/HSAStatements/deliveryOption/{tpaId}/{employerId}/{participantId}")
  fun updateSyreVoDeliveryOption(
    @Header("UserInfo") pan: String,
    @Path("tpaId") tpaId: String,
    @Path("employerId") employerId: String,
    @Path("participantId") participantId: String,
    @Query("flexAcctId") flexAcctId: String,
    @Query("delOpt") statementOption: String,
    @Query("decrypt") decrypt: Int = 0): Call<Any>
}
