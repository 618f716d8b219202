/*
 * Declares one Retrofit PUT that updates high-yield account details, identified by path ids plus
 * the flexAccountKey and acctTypeCode queries.
 */
package com.zenrador.fismobile.api.sma_service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiHighYieldService {

    /**
     * The body is a String that already holds JSON. The Response<Unit> result lets the caller
     * check the status without a body to parse.
     */
    @PUT("ServiceProvider/services/participant/accounts/details/{tpaId}/{employerId}/{employeeId}")
    @Headers("Connection: keep-alive", "Content-Type: application/json", "api-version: 22.0")
    suspend fun updateHighYieldDetails(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("flexAccountKey") flexKey: Long,
        @Query("acctTypeCode") typeCode: String,
        @Query("decrypt") decrypt: Int = 0,
        @Body highYieldDetails: String // raw Json string, not a DTO
    ): Response<Unit>?
}
