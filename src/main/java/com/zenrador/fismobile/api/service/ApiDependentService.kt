/*
 * Declares the Retrofit calls that list a participant's dependents and fetch one dependent's
 * profile. Both use the same participant/dependent path and api-version 10.0.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiDependentProfileResponse
import com.zenrador.fismobile.api.model.ApiDependentResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiDependentService {
    // dependent
    @GET("ServiceProvider/services/participant/dependent/{tpaId}/{employerId}/{employeeId}")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json",
        "api-version: 10.0"
    )
    /**
     * Returns every dependent of the employee identified by the three path segments.
     */
    suspend fun dependent(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("decrypt") decrypt: Int = 0
    ): List<ApiDependentResponse>

    // dependentDetails
    @GET("ServiceProvider/services/participant/dependent/{tpaId}/{employerId}/{employeeId}/{dependentId}")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json",
        "api-version: 10.0"
    )
    /**
     * Appends the dependentId segment to the list path and returns a single profile rather than a
     * list.
     */
    suspend fun dependentDetails(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("dependentId") dependentId: String,
        @Query("decrypt") decrypt: Int = 0
    ): ApiDependentProfileResponse
}
