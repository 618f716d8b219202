/*
 * Declares Retrofit PUT calls that update a participant's employee profile and validate enrollment
 * with three transaction amounts. Each sends pan in the UserInfo header and a decrypt query that
 * defaults to 0.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiEmployeeResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * updateEmployee sends an ApiEmployeeResponse and reads the same type back. validateProfile passes
 * the three amounts as strings in the txnAmount1 to txnAmount3 queries and reads the reply as a
 * nullable String, which needs a converter for String.
 */
interface EmployeeApiServiceGateway {
    /**
     * A null or empty reply yields a null return.
     */
    @PUT("ServiceProvider/services/participant/employee/{tpaId}/{employerId}/{participantId}")
    @Headers("Connection: keep-alive", "Content-Type: application/json", "api-version: 23.0")
    suspend fun updateEmployee(
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Body profileItem: ApiEmployeeResponse,
        @Query("decrypt") decrypt: Int = 0
    ): ApiEmployeeResponse?

    @PUT("ServiceProvider/services/participant/employee/enrollment/{tpaId}/{employerId}/{participantId}")
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    suspend fun validateProfile(
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Query("txnAmount1") amount1: String,
        @Query("txnAmount2") amount2: String,
        @Query("txnAmount3") amount3: String,
        @Query("decrypt") decrypt: Int = 0
    ): String?
}
