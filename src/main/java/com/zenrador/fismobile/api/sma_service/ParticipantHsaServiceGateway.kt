/*
 * Manages a participant's external HSA bank accounts: add, edit, delete and validate. Add, edit
 * and delete share one bankaccounts path keyed by tpaId, employerId and participantId, with the
 * HTTP verb choosing the action, while validation uses its own sub-path. Every call sends the
 * UserInfo header and a decrypt query flag that defaults to 0. The return types differ per method,
 * so callers handle failures differently for each one.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiExternalBankAccount
import com.zenrador.fismobile.api.model.ApiExternalBankAccountValidationRequest

import retrofit2.Call
import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ParticipantHsaServiceGateway {

  @Headers(
    "Connection: keep-alive",
    "Content-Type: application/json")
  /**
   * Returns a Call<Unit>, so the request runs only when the caller executes or enqueues it, and an
   * HTTP error arrives in the Response rather than as an exception.
   */
  @POST("ServiceProvider/services/participant/hsa/bankaccounts/{tpaId}/{employerId}/{participantId}")
  fun addAccount(
    @Header("UserInfo") pan: String,
    @Path("tpaId") tpaId: String,
    @Path("employerId") employerId: String,
    @Path("participantId") participantId: String,
    @Body body: ApiExternalBankAccount,
    @Query("decrypt") decrypt: Int = 0): Call<Unit>

  /**
   * Wrapping the result in Response<Unit> makes an HTTP error status a value to inspect instead of
   * a thrown exception; the account is picked by the accountKey query, not by a body.
   */
  @DELETE("ServiceProvider/services/participant/hsa/bankaccounts/{tpaId}/{employerId}/{participantId}")
  @Headers(
    "Connection: keep-alive",
    "Content-Type: application/json")
  suspend fun deleteAccount(
    @Header("UserInfo") pan: String,
    @Path("tpaId") tpaId: String,
    @Path("employerId") employerId: String,
    @Path("participantId") participantId: String,
    @Query("accountKey") accountKey: Int,
    @Query("decrypt") decrypt: Int = 0): Response<Unit>

  @Headers(
    "Connection: keep-alive",
    "Content-Type: application/json")
  /**
   * Because the suspend function returns ApiExternalBankAccount directly, a non-2xx status is
   * thrown as an exception rather than returned.
   */
  @PUT("ServiceProvider/services/participant/hsa/bankaccounts/{tpaId}/{employerId}/{participantId}")
  suspend fun editAccount(
    @Header("UserInfo") pan: String,
    @Path("tpaId") tpaId: String,
    @Path("employerId") employerId: String,
    @Path("participantId") participantId: String,
    @Body body: ApiExternalBankAccount,
    @Query("decrypt") decrypt: Int = 0): ApiExternalBankAccount

  @Headers(
    "Connection: keep-alive",
    "Content-Type: application/json")
  /**
   * The reply body is decoded straight into a Boolean; as with editAccount, an HTTP error status
   * is thrown rather than returned.
   */
  @POST("ServiceProvider/services/participant/hsa/bankaccounts/validation/{tpaId}/{employerId}/{participantId}")
  suspend fun validateAccount(
    @Header("UserInfo") pan: String,
    @Path("tpaId") tpaId: String,
    @Path("employerId") employerId: String,
    @Path("participantId") participantId: String,
    @Body body: ApiExternalBankAccountValidationRequest,
    @Query("decrypt") decrypt: Int = 0): Boolean

}
