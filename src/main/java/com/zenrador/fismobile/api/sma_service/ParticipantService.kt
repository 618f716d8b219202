/*
 * Reads and updates the current participant's profile and its linked insurance, pharmacy and
 * prescriptions, and also fetches a session summary and looks up a partner URL. Most calls are
 * suspend functions that return the decoded model and throw on an HTTP error. summary,
 * summaryInSession and getInnovativePartnerUrl instead return Response, so callers check the
 * status themselves. setInsurance and setPharmacy reply with the whole ApiParticipant, which lets
 * a caller refresh its copy from one response.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiInnovatiovePartnerModel
import com.zenrador.fismobile.api.model.ApiOnBoardingSteps
import com.zenrador.fismobile.api.model.ApiParticipant
import com.zenrador.fismobile.api.model.ApiParticipantInsurance
import com.zenrador.fismobile.api.model.ApiPharmacy
import com.zenrador.fismobile.api.model.ApiPrescription

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ParticipantService {

  @Headers(
    "Content-Type: application/json",
    "Connection: keep-alive")
  @GET("mobile/participants/current")
  suspend fun getParticipant(): ApiParticipant

  @Headers(
    "Content-Type: application/json",
    "Connection: keep-alive")
  /**
   * Sends the full participant as the body and returns the server's version of it.
   */
  @PUT("mobile/participants/current")
  suspend fun updateParticipant(
      @Body participant: ApiParticipant): ApiParticipant

  @Headers(
    "Content-Type: application/json",
    "Connection: keep-alive")
  @GET("mobile/participants/current/onboarding/steps/remaining")
  suspend fun getOnBoardingSteps(): ApiOnBoardingSteps

  @Headers(
      "Content-Type: application/json",
      "Connection: keep-alive")
  @POST("mobile/participants/current/insurance")
  suspend fun setInsurance(
      @Body insurance: ApiParticipantInsurance): ApiParticipant

  @Headers(
    "Content-Type: application/json",
    "Connection: keep-alive")
  @POST("mobile/participants/current/pharmacy")
  suspend fun setPharmacy(
      @Body pharmacy: ApiPharmacy): ApiParticipant

  @Headers(
    "Content-Type: application/json",
    "Connection: keep-alive")
  @POST("mobile/participants/current/prescriptions")
  suspend fun addPrescription(
      @Body prescription: ApiPrescription): ApiPrescription

  @Headers(
    "Content-Type: application/json",
    "Connection: keep-alive")
  /**
   * The id fills the path and the body carries the new values; the stored prescription comes back.
   */
  @PUT("mobile/participants/current/prescriptions/{prescriptionId}")
  suspend fun updatePrescription(
      @Path("prescriptionId") prescriptionId: String,
      @Body prescription: ApiPrescription): ApiPrescription

  @Headers(
      "Content-Type: application/json",
      "Connection: keep-alive")
  /**
   * Declared with no return type, so the reply body is ignored, but a non-2xx status still throws.
   */
  @DELETE("mobile/participants/current/prescriptions/{prescriptionId}")
  suspend fun deletePrescription(
      @Path("prescriptionId") prescriptionId: String)

  @GET("mobile/participants/current/summary")
  suspend fun summary(
    @Header("UserInfo") pan: String,
    @Query("SessionStarted") sessionStarted: Boolean = true,
    @Query("ShowDetails") showDetails: Boolean = true): Response<ApiParticipant>

  /**
   * Uses the same summary path as summary but identifies the caller by X-TpaId instead of
   * UserInfo. It defaults SessionStarted to false and reads the body as a String rather than
   * ApiParticipant.
   */
  @GET("mobile/participants/current/summary")
  suspend fun summaryInSession(
    @Header("X-TpaId") tpaId: String,
    @Query("SessionStarted") sessionStarted: Boolean = false): Response<String>

  /**
   * All three inputs travel as headers rather than in the path; the Boolean ise is sent as the
   * text true or false.
   */
  @GET("participants/tpas/id")
  suspend fun getInnovativePartnerUrl(
    @Header("id") id: String,
    @Header("utmMedium") medium: String,
    @Header("ise") ise: Boolean): Response<ApiInnovatiovePartnerModel>
}
