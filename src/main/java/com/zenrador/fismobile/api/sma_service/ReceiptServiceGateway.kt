/*
 * Uploads receipt data for a participant in three contexts: against an expense, against a POS
 * transaction and against a submitted claim. Each call is a suspend POST or PUT on a receipts
 * sub-path keyed by tpaId, employerId and participantId. Each carries the UserInfo header and an
 * ApiReceiptsResponse body, and adds its own query keys plus a decrypt flag that defaults to 0.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiClaim
import com.zenrador.fismobile.api.model.ApiReceiptsResponse

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ReceiptServiceGateway {

  @Headers(
    "Connection: keep-alive",
    "Content-Type: application/json")
  /**
   * expKey is a Long and org an Int, and the reply body is read as a plain String.
   */
  @POST("ServiceProvider/services/participant/receipts/expense/{tpaId}/{employerId}/{participantId}")
  suspend fun expense(
    @Header("UserInfo") pan: String,
    @Path("tpaId") tpaId: String,
    @Path("employerId") employerId: String,
    @Path("participantId") participantId: String,
    @Body params: ApiReceiptsResponse,
    @Query("expKey")  expenseKey: Long,
    @Query("org") originCde: Int,
    @Query("decrypt") decrypt: Int = 0): String

  @Headers(
    "Connection: keep-alive",
    "Content-Type: application/json")
  /**
   * The POS transaction is identified by three String query values: transactionid, setldate and
   * seqnum.
   */
  @PUT("ServiceProvider/services/participant/receipts/pos/{tpaId}/{employerId}/{participantId}")
  suspend fun pos(
    @Header("UserInfo") pan: String,
    @Path("tpaId") tpaId: String,
    @Path("employerId") employerId: String,
    @Path("participantId") participantId: String,
    @Body params: ApiReceiptsResponse,
    @Query("transactionid")  transactionId: String,
    @Query("setldate") settlementDate: String,
    @Query("seqnum") externalSeqNumber: String,
    @Query("decrypt") decrypt: Int = 0): ApiClaim
  // Returns claim object

  @Headers(
    "Connection: keep-alive",
    "Content-Type: application/json")
  /**
   * The body comes first in this parameter list; Retrofit builds the request from the annotations,
   * so parameter order changes neither the URL nor the body.
   */
  @PUT("ServiceProvider/services/participant/receipts/submitted/{tpaId}/{employerId}/{participantId}")
  suspend fun submitted(
    @Body params: ApiReceiptsResponse,
    @Header("UserInfo") pan: String,
    @Path("tpaId") tpaId: String,
    @Path("employerId") employerId: String,
    @Path("participantId") participantId: String,
    @Query("claimkey") claimKey: String,
    @Query("decrypt") decrypt: Int = 0): ApiClaim
  // Returns claim object
}
