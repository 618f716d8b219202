/*
 * Fetches one page of insurance entries from the vendor API, with the caller choosing the size,
 * e.g. 25 gives vendorapi/insurances?PageSize=25.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiInsuranceResponse

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface InsuranceService {
  @GET("vendorapi/insurances")
  @Headers("Content-Type: application/json","Connection: keep-alive")
  suspend fun getInsurances(
    @Query("PageSize") pageSize: Int): ApiInsuranceResponse
}
