/*
 * Declares the Retrofit calls for a participant's employee record and, separately, the employee's
 * contact data. Both calls are keyed by the same three path segments.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiEmployeeContactResponse
import com.zenrador.fismobile.api.model.ApiEmployeeResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiEmployeeService {
    /**
     * Only this call sends an api-version header (23.0), and employeeContact sends none.
     */
    @GET("ServiceProvider/services/participant/employee/{tpaId}/{employerId}/{employeeId}")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json",
        "api-version: 23.0"
    )
    suspend fun employee(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("decrypt") decrypt: Int = 0
    ): ApiEmployeeResponse

    // employee/contact
    @GET("ServiceProvider/services/participant/employee/contact/{tpaId}/{employerId}/{employeeId}")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Takes the same identifiers and decrypt default as employee but uses a different path and
     * response model.
     */
    suspend fun employeeContact(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("decrypt") decrypt: Int = 0
    ): ApiEmployeeContactResponse
}
