/*
 * Lists the current participant's opportunities and hides one by id, both as suspend calls that
 * return decoded models and throw on an HTTP error status.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiOpportunitiesContainer
import com.zenrador.fismobile.api.model.ApiOpportunity

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OpportunitiesService {

  @Headers(
    "Content-Type: application/json",
    "Connection: keep-alive")
  /**
   * Every argument is nullable and defaults to null; Retrofit drops null query values and null
   * headers, so a bare call sends no Status, Type or Accept-Language.
   */
  @GET("mobile/participants/current/opportunities")
  suspend fun getOpportunities(
      @Header("Accept-Language") language: String? = null,
      @Query("Status") status: String? = null,
      @Query("Type") type: String? = null): ApiOpportunitiesContainer

  @Headers(
      "Content-Type: application/json",
      "Connection: keep-alive")
  /**
   * A POST with no body; the id is URL-encoded into the path and the server's updated
   * ApiOpportunity is returned.
   */
  @POST("mobile/participants/current/opportunities/{opportunityId}/hide")
  suspend fun hideOpportunity(
      @Path("opportunityId") opportunityId: String): ApiOpportunity
}
