/*
 * Declares one suspend Retrofit endpoint that fetches the claim entry template for an employee,
 * keyed by tpaId, employerId and employeeId, and throws on a failed response. planYear defaults to
 * "Active" and decrypt to 0, and both are always added to the query, even when the caller omits
 * them.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiClaimEntryTemplateResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface ClaimsService {
    @Headers("Connection: keep-alive", "Content-Type: application/json", "api-version: 19.0")
    @GET("ServiceProvider/services/participant/claims/claimentrytemplate/{tpaId}/{employerId}/{employeeId}")
    suspend fun claimEntryTemplate(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("decrypt") decrypt: Int = 0,
        @Query("planYear") planYear: String = "Active"
    ) : ApiClaimEntryTemplateResponse
}
