/*
 * Declares Retrofit GET calls that search drugs by name and look up drug prices for a zip code.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiDrug
import com.zenrador.fismobile.api.model.ApiDrugPricingResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface DrugsService {
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    @GET("vendorapi/drugs")
    suspend fun searchDrugs(@Query("name") name: String): List<ApiDrug>

    /**
     * The ndcs query takes all drug ids in one String. qty and days default to 1, but
     * maxPharmacies has no default, so every caller must pass it.
     */
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    @GET("vendorapi/drugs/pricing")
    suspend fun searchDrugPrices(
        @Query("ndcs") drugIds: String,
        @Query("zipCode") zipCode: String,
        @Query("qty") qty: Int = 1,
        @Query("days") days: Int = 1,
        @Query("maxPharmacies") maxPharmacies: Int
    ): List<ApiDrugPricingResponse>
}
