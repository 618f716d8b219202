/*
 * Declares the Retrofit endpoints for signing in and managing the user: secure-logon analysis and
 * enrollment, a form-posted logon, username and password recovery, and reading or deleting user
 * info. Most calls suspend and throw on an unsuccessful response. restorePassword instead returns
 * a Call, which the caller must execute or enqueue itself. Several requests add a "source: mobile"
 * header, and only analyze and userInfo send an api-version.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiAnalyzeParams
import com.zenrador.fismobile.api.model.ApiAnalyzeResponse
import com.zenrador.fismobile.api.model.ApiChangePasswordRequest
import com.zenrador.fismobile.api.model.ApiEnrollParams
import com.zenrador.fismobile.api.model.ApiForgotUsernameRequest
import com.zenrador.fismobile.api.model.ApiUserInfoResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiUserService {
    @Headers("Connection: keep-alive", "api-version: 20.0", "Content-Type: application/json", "source: mobile")
    @POST("ServiceProvider/securelogon/analyze/{user}")
    suspend fun analyze(
        @Path("user") user: String,
        @Body params: ApiAnalyzeParams
    ): ApiAnalyzeResponse

    @Headers("Connection: keep-alive", "Content-Type: application/json")
    @POST("ServiceProvider/securelogon/enroll")
    suspend fun enroll(
        @Body params: ApiEnrollParams
    ): String

    /**
     * The four values go into a form-encoded request body rather than the URL, and the response
     * body is read as a plain String.
     */
    @FormUrlEncoded
    @Headers("Connection: keep-alive", "Content-Type: application/json", "source: mobile")
    @POST("ServiceProvider/services/logon/")
    suspend fun logon(
        @Field("wrap_name") wrapName: String,
        @Field("wrap_password") wrapPassword: String,
        @Field("wrap_scope") wrapScope: String,
        @Field("tpaid") tpaId: String
    ): String

    /**
     * Has no return type, so success is signalled only by the call completing without an
     * exception.
     */
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    @POST("ServiceProvider/services/user/username/{tpaId}")
    suspend fun forgotUsername(
        @Path("tpaId") tpaId: String,
        @Body email: ApiForgotUsernameRequest
    )

    @PUT("ServiceProvider/services/user/password/{tpaId}")
    fun restorePassword(
        @Path("tpaId") tpaId: String,
        @Body passwordRequest: ApiChangePasswordRequest
    ): Call<String>

    /**
     * The accessattributes default is sent whenever the caller passes no value.
     */
    @GET("ServiceProvider/services/userinfo")
    @Headers("Connection: keep-alive", "Content-Type: application/json", "api-version: 18.0")
    suspend fun userInfo(
        @Query("accessattributes") accessAttributes: Int = 0x1FFFFFFF
    ): ApiUserInfoResponse

    @DELETE("ServiceProvider/services/userinfo/{tpaId}/{employerId}/{participantId}")
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    suspend fun deleteUserInfo(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Query("decrypt") decrypt: Int = 0
    )
}
