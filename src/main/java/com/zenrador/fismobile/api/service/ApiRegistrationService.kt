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

import ii.b_2

import li.a_2
import li.f_2
import li.k_2
import li.o_2
import li.s_2
import li.t_2

/**
 * Each endpoint pins its own "api-version", so the same server can answer these paths with
 * different contracts.
 */
interface ApiRegistrationService {
    @k_2("Connection: keep-alive", "api-version: 9.0")
    @f_2("ServiceProvider/registration/adminoptions/{tpaId}")
    suspend fun adminOptions(
        @s_2("tpaId") tpaId: String,
        @t_2("decrypt") decrypt: Int = 0
    ): ApiAdminOptionsResponse


    /**
     * The only registration call here that sends a JSON Content-Type header along with its body.
     */
    @k_2("Connection: keep-alive", "Content-Type: application/json", "api-version: 6.0")
    @o_2("ServiceProvider/registration/createuser")
    suspend fun createUser(@a_2 params: ApiCreateUserParams): ApiCreateUserResponse


    /**
     * These paths start with "/", so they resolve from the host root rather than from any path in
     * the base URL, unlike the paths without a slash.
     */
    @k_2("Connection: keep-alive")
    @o_2("/ServiceProvider/registration/sendCodeEmail")
    suspend fun sendCodeEmail(
        @a_2 request: ApiRegistrationSendCodeRequest,
        @t_2("decrypt") decrypt: Int = 0
    ): ApiRegistrationSendCodeResponse


    /**
     * Takes the same request type as the email variant; only the path picks the SMS channel.
     */
    @k_2("Connection: keep-alive")
    @o_2("/ServiceProvider/registration/sendCodeSMS")
    suspend fun sendCodeSMS(
        @a_2 request: ApiRegistrationSendCodeRequest,
        @t_2("decrypt") decrypt: Int = 0
    ): ApiRegistrationSendCodeResponse


    /**
     * Pairs with sendCodeEmail; its request type differs from the send request.
     */
    @k_2("Connection: keep-alive")
    @o_2("/ServiceProvider/registration/validateCodeEmail")
    suspend fun validateCodeEmail(
        @a_2 request: ApiRegistrationValidationRequest,
        @t_2("decrypt") decrypt: Int = 0
    ): ApiRegistrationValidationResponse


    @k_2("Connection: keep-alive")
    @o_2("/ServiceProvider/registration/validateCodeSMS")
    suspend fun validateCodeSms(
        @a_2 request: ApiRegistrationValidationRequest,
        @t_2("decrypt") decrypt: Int = 0
    ): ApiRegistrationValidationResponse


    /**
     * Same path, headers and types as searchEmployee, so both send identical requests.
     */
    @k_2("Connection: keep-alive", "api-version: 21.0")
    @o_2("ServiceProvider/registration/searchEmployee")
    fun searchEmployee_v14_1(
        @a_2 params: ApiSearchEmployeeParams,
        @t_2("decrypt") decrypt: Int = 0
    ): b_2<ApiSearchEmployeeResponse>


    /**
     * Not suspend: returns a call object that the caller must run itself.
     */
    @k_2("Connection: keep-alive", "api-version: 21.0")
    @o_2("ServiceProvider/registration/searchEmployee")
    fun searchEmployee(
        @a_2 params: ApiSearchEmployeeParams,
        @t_2("decrypt") decrypt: Int = 0
    ): b_2<ApiSearchEmployeeResponse>


    /**
     * Also rooted at "/", and takes no decrypt parameter.
     */
    @f_2("/ServiceProvider/registration/employeeidnotes/{tpaId}/{employerId}")
    @k_2("Connection: keep-alive")
    suspend fun employeeNotes(
        @s_2("tpaId") tpaId: String,
        @s_2("employerId") employerId: String
    ): ApiEmployerNotesResponse

    /**
     * With the defaults, an empty searchText and maxRows of 15000 ask for up to 15000 employers in
     * one response.
     */
    @f_2("ServiceProvider/registration/employers/{tpaId}")
    @k_2("Connection: keep-alive")
    suspend fun employers(
        @s_2("tpaId") tpaId: String,
        @t_2("searchText") searchText: String = "",
        @t_2("maxRows") maxRows: Int = 15000,
        @t_2("decrypt") decrypt: Int = 0
    ): List<ApiEmployerResponse>


    /**
     * The user value is placed straight into the path, so it is sent as a path segment of the URL.
     */
    @f_2("ServiceProvider/registration/userinfo/{user}")
    @k_2("Connection: keep-alive", "Content-Type: application/json", "api-version: 23.0")
    suspend fun regUserInfo(
        @s_2("user") user: String
    ): ApiRegUserInfo

}
