/*
 * Declares the Retrofit endpoints for a participant's beneficiaries and dependents. Beneficiaries
 * can be listed, added, updated and deleted under the enrollment path; dependents can be listed,
 * or one dependent's profile loaded, under the participant path. Every call is a suspend function
 * keyed by tpaId, employerId and a participant or employee id, and each takes a decrypt query that
 * defaults to 0. The beneficiary list and delete calls also put flexAcctId and a beneficiary type
 * code in the path. deleteBeneficiary needs a beneficiaryNumber on top of those.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiAddBeneficiaryRequest
import com.zenrador.fismobile.api.model.ApiAddBeneficiaryResponse
import com.zenrador.fismobile.api.model.ApiDependentProfileResponse
import com.zenrador.fismobile.api.model.ApiDependentResponse
import com.zenrador.fismobile.api.model.ApiViewBeneficiariesRequest
import com.zenrador.fismobile.api.model.ApiViewBeneficiariesResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiViewBeneficiariesService {

    /**
     * The Kotlin parameter employeeId fills the {participantId} path segment. beneficiaryTypeCde
     * is an Int here but a String in deleteBeneficiary, so callers must convert when passing a
     * value from one call to the other.
     */
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    @GET("ServiceProvider/services/enrollment/beneficiaries/{tpaId}/{employerId}/{participantId}/{flexAcctId}/{beneficiaryTypeCde}")
    suspend fun viewBeneficiaries(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") employeeId: String,
        @Path("flexAcctId") flexAcctId: String,
        @Path("beneficiaryTypeCde") beneficiaryTypeCde: Int,
        @Query("decrypt") decrypt: Int = 0
        ): List<ApiViewBeneficiariesResponse>

    /**
     * Has no return type, so a completed call means success and a failed HTTP status surfaces as
     * an exception.
     */
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    @DELETE("ServiceProvider/services/enrollment/beneficiary/{tpaId}/{employerId}/{participantId}/{flexAcctId}/{beneficiaryTypeCde}/{beneficiaryNumber}")
    suspend fun deleteBeneficiary(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Path("flexAcctId") flexAcctId: String,
        @Path("beneficiaryTypeCde") beneficiaryTypeCde: String,
        @Path("beneficiaryNumber") beneficiaryNumber: Int,
        @Query("decrypt") decrypt: Int = 0
    )

    /**
     * Posts to the singular beneficiary path, while updateBeneficiary posts to the plural
     * beneficiaries path. Both use POST, so only the path and the body type tell the two apart.
     */
    @Headers("source: mobile", "Connection: keep-alive", "Content-Type: application/json")
    @POST("ServiceProvider/services/enrollment/beneficiary/{tpaId}/{employerId}/{participantId}")
    suspend fun addBeneficiary(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Query("decrypt") decrypt: Int = 0,
        @Body params: ApiAddBeneficiaryRequest
    ): ApiAddBeneficiaryResponse

    /**
     * The response is parsed into the same request type that was sent.
     */
    @Headers("source: mobile", "Connection: keep-alive", "Content-Type: application/json")
    @POST("ServiceProvider/services/enrollment/beneficiaries/{tpaId}/{employerId}/{participantId}")
    suspend fun updateBeneficiary(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Query("decrypt") decrypt: Int = 0,
        @Body params: ApiViewBeneficiariesRequest
    ): ApiViewBeneficiariesRequest


    /**
     * The same path with a dependentId appended (dependentDetails) returns a single profile
     * instead of this list.
     */
    @Headers("Connection: keep-alive", "Content-Type: application/json", "api-version: 10.0")
    @GET("ServiceProvider/services/participant/dependent/{tpaId}/{employerId}/{employeeId}")
    suspend fun dependent(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("decrypt") decrypt: Int = 0
    ): List<ApiDependentResponse>

    @Headers("Connection: keep-alive", "Content-Type: application/json", "api-version: 10.0")
    @GET("ServiceProvider/services/participant/dependent/{tpaId}/{employerId}/{employeeId}/{dependentId}")
    suspend fun dependentDetails(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("dependentId") dependentId: String,
        @Query("decrypt") decrypt: Int = 0
    ): ApiDependentProfileResponse
}
