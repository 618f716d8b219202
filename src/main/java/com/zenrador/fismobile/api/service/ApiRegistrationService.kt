/*
 * Covers the self-registration flow: admin options, employer and employee lookups, one-time codes
 * by email or SMS and their validation, user creation and user info. Most endpoints are suspend
 * functions that return decoded bodies. Both employee searches instead return a Call, which the
 * caller must execute or enqueue. Several calls pin different api-version headers, so each header
 * has to stay matched to the model it decodes. Paths that begin with a slash resolve from the host
 * root and drop any path in the base URL; the others are appended to it.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiAdminOptionsResponse
import com.zenrador.fismobile.api.model.ApiCreateUserParams
import com.zenrador.fismobile.api.model.ApiCreateUserResponse
import com.zenrador.fismobile.api.model.ApiEmployerNotesResponse
import com.zenrador.fismobile.api.model.ApiEmployerResponse
import com.zenrador.fismobile.api.model.ApiRegUserInfo
import com.zenrador.fismobile.api.model.ApiRegistrationSendCodeRequest
import com.zenrador.fismobile.api.model.ApiRegistrationSendCodeResponse
import com.zenrador.fismobile.api.model.ApiRegistrationValidationRequest
import com.zenrador.fismobile.api.model.ApiRegistrationValidationResponse
import com.zenrador.fismobile.api.model.ApiSearchEmployeeParams
import com.zenrador.fismobile.api.model.ApiSearchEmployeeResponse

import retrofit2.Call

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiRegistrationService {
    /**
     * Has no Content-Type header, since a GET carries no body.
     */
    @Headers("Connection: keep-alive", "api-version: 9.0")
    @GET("ServiceProvider/registration/adminoptions/{tpaId}")
    suspend fun adminOptions(
        @Path("tpaId") tpaId: String,
        @Query("decrypt") decrypt: Int = 0
    ): ApiAdminOptionsResponse


    /**
     * Of the POSTs, only createuser sends an explicit JSON Content-Type, and it takes no decrypt
     * parameter.
     */
    @Headers("Connection: keep-alive", "Content-Type: application/json", "api-version: 6.0")
    @POST("ServiceProvider/registration/createuser")
    suspend fun createUser(@Body params: ApiCreateUserParams): ApiCreateUserResponse


    /**
     * The four code endpoints pair up: the send calls take ApiRegistrationSendCodeRequest and the
     * validate calls take ApiRegistrationValidationRequest. Within each pair, only the channel in
     * the path differs.
     */
    @Headers("Connection: keep-alive")
    @POST("/ServiceProvider/registration/sendCodeEmail")
    suspend fun sendCodeEmail(
        @Body request: ApiRegistrationSendCodeRequest,
        @Query("decrypt") decrypt: Int = 0
    ): ApiRegistrationSendCodeResponse


    @Headers("Connection: keep-alive")
    @POST("/ServiceProvider/registration/sendCodeSMS")
    suspend fun sendCodeSMS(
        @Body request: ApiRegistrationSendCodeRequest,
        @Query("decrypt") decrypt: Int = 0
    ): ApiRegistrationSendCodeResponse


    @Headers("Connection: keep-alive")
    @POST("/ServiceProvider/registration/validateCodeEmail")
    suspend fun validateCodeEmail(
        @Body request: ApiRegistrationValidationRequest,
        @Query("decrypt") decrypt: Int = 0
    ): ApiRegistrationValidationResponse


    @Headers("Connection: keep-alive")
    @POST("/ServiceProvider/registration/validateCodeSMS")
    suspend fun validateCodeSms(
        @Body request: ApiRegistrationValidationRequest,
        @Query("decrypt") decrypt: Int = 0
    ): ApiRegistrationValidationResponse


    /**
     * Despite the suffix, this declares the same path, api-version 21.0 header and parameters as
     * searchEmployee below.
     */
    @Headers("Connection: keep-alive", "api-version: 21.0")
    @POST("ServiceProvider/registration/searchEmployee")
    fun searchEmployee_v14_1(
        @Body params: ApiSearchEmployeeParams,
        @Query("decrypt") decrypt: Int = 0
    ): Call<ApiSearchEmployeeResponse?>


    @Headers("Connection: keep-alive", "api-version: 21.0")
    @POST("ServiceProvider/registration/searchEmployee")
    fun searchEmployee(
        @Body params: ApiSearchEmployeeParams,
        @Query("decrypt") decrypt: Int = 0
    ): Call<ApiSearchEmployeeResponse?>


    /**
     * The leading slash makes this resolve from the host root, and no decrypt query is sent.
     */
    @GET("/ServiceProvider/registration/employeeidnotes/{tpaId}/{employerId}")
    @Headers("Connection: keep-alive")
    suspend fun employeeNotes(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String
    ): ApiEmployerNotesResponse

    /**
     * The defaults cap the result at 15000 rows; searchText can be passed to narrow it.
     */
    @GET("ServiceProvider/registration/employers/{tpaId}")
    @Headers("Connection: keep-alive")
    suspend fun employers(
        @Path("tpaId") tpaId: String,
        @Query("searchText") searchText: String = "",
        @Query("maxRows") maxRows: Int = 15000,
        @Query("decrypt") decrypt: Int = 0
    ): List<ApiEmployerResponse>


    /**
     * Retrofit URL-encodes user as a single path segment, so reserved characters in it cannot
     * change the route.
     */
    @GET("ServiceProvider/registration/userinfo/{user}")
    @Headers("Connection: keep-alive", "Content-Type: application/json", "api-version: 23.0")
    suspend fun regUserInfo(
        @Path("user") user: String
    ): ApiRegUserInfo

}
