/*
 * Declares one Retrofit call that POSTs to the long-term savings calculator endpoint with no
 * request body and decodes the reply as ApiFundingCalculatorData.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiFundingCalculatorData

import retrofit2.http.Headers
import retrofit2.http.POST

interface FundingCalculatorService {

  @Headers(
    "Content-Type: application/json",
    "Connection: keep-alive")
  @POST("longtermsavings/calculator/execute")
  suspend fun fundingCalculatorData(): ApiFundingCalculatorData

}
