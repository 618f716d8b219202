/*
 * Searches the vendor API for pharmacies near a zip code and returns the decoded list.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiPharmacy

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface PharmacyService {
  /**
   * By default the request sends distance=10 and maxPharmacies=60. name defaults to an empty
   * string rather than null, so pharmacyName is always present in the query.
   */
  @GET("vendorapi/pharmacies")
  @Headers("Content-Type: application/json","Connection: keep-alive")
  suspend fun searchPharmacies(
    @Query("zipCode") zip: String,
    @Query("distance") distance: Int = 10,
    @Query("pharmacyName") name: String = "",
    @Query("maxPharmacies") maxPharmacies: Int = 60): List<ApiPharmacy>
}
