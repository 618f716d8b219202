/*
 * Defines one Retrofit PUT that sets the HSASyreVo delivery option for a participant named by
 * tpaId, employerId and participantId in the path.
 */
package com.zenrador.fismobile.api.sma_service

import retrofit2.Call

import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface HSASyreVoServiceGateway {

  @Headers(
    "Connection: keep-alive",
    "Content-Type: application/json")
  /**
   * Here delOpt is an Int, written as decimal text, so 2 becomes delOpt=2; the returned Call still
   * has to be executed or enqueued before anything is sent.
   */
  @PUT("ServiceProvider/services/documents/HSASyreVo/deliveryOption/{tpaId}/{employerId}/{participantId}")
  fun updateSyreVoDeliveryOption(
    @Header("UserInfo") pan: String,
    @Path("tpaId") tpaId: String,
    @Path("employerId") employerId: String,
    @Path("participantId") participantId: String,
    @Query("flexAcctId") flexAcctId: String,
    @Query("delOpt") delOpt: Int,
    @Query("decrypt") decrypt: Int = 0): Call<Any>
}
