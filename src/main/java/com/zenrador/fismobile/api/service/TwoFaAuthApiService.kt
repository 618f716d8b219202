/*
 * Declares the Retrofit endpoints for two-factor sign-in and account recovery: a form-encoded
 * handshake, a securelogon analyze call, delivery of a one-time code by email or SMS with a
 * matching authenticate call, and password-change and unlock requests keyed by tpaId. Retrofit
 * builds the implementation, so each method's annotations alone set the HTTP verb, path, headers
 * and how each argument is sent. Every method except unlockUserRestorePassword is a suspend
 * function. That one returns a Call<String>, which the caller must execute or enqueue before
 * anything is sent.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiAnalyzeParams
import com.zenrador.fismobile.api.model.ApiAnalyzeParamsAccountUnlock
import com.zenrador.fismobile.api.model.ApiAnalyzeResponse
import com.zenrador.fismobile.api.model.ApiChangePassword2FARequest
import com.zenrador.fismobile.api.model.ApiOOBSmsRequest
import com.zenrador.fismobile.api.model.ApiOtpEmailRequest
import com.zenrador.fismobile.api.model.ApiRegUserInfo
import com.zenrador.fismobile.api.model.ApiStatusResponseData
import com.zenrador.fismobile.api.model.ApiUnlockUser2FARequest
import com.zenrador.fismobile.api.model.ApiUnlockUserChangePasswordRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Field
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface TwoFaAuthApiService {
    /**
     * The body is form-encoded with the fields wrap_name, deviceid and tpaid. The reply is read as
     * a plain String, so a converter that produces String must be registered.
     */
    @FormUrlEncoded
    @POST("issuer/handshake/")
    suspend fun performHandshake(
        @Field ("wrap_name") wrapName: String, @Field("deviceid") deviceId: String, @Field("tpaid") tpaId: String
    ):String

    /**
     * Uses the same path and headers as analyzeAccountUnlock; the two differ only in the body type
     * that is serialized.
     */
    @Headers("Connection: keep-alive", "api-version: 20.0", "Content-Type: application/json", "source: mobile")
    @POST("ServiceProvider/securelogon/analyze/{user}")
    suspend fun analyze(@Path("user") loginName: String, @Body analyzeParams: ApiAnalyzeParams): ApiAnalyzeResponse

    @Headers("Connection: keep-alive", "api-version: 20.0", "Content-Type: application/json", "source: mobile")
    @POST("ServiceProvider/securelogon/analyze/{user}")
    suspend fun analyzeAccountUnlock(@Path("user") loginName: String, @Body analyzeParams: ApiAnalyzeParamsAccountUnlock): ApiAnalyzeResponse

    /**
     * The decrypt query defaults to 0, so it is sent unless the caller passes another value. The
     * Any return leaves the shape of the reply to the converter.
     */
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    @POST("ServiceProvider/securelogon/otpemailtouser/{user}")
    suspend fun emailToUser(@Path("user") loginName: String, @Body otpEmailRequest: ApiOtpEmailRequest, @Query("decrypt") decrypt: Int = 0): Any

    /**
     * The code travels as the token query parameter. The body defaults to an empty string, so the
     * POST still carries a body, and the result may be null.
     */
    @Headers("Connection: keep-alive", "Content-Type: application/json", "source: mobile")
    @POST("ServiceProvider/securelogon/otpemailauthenticate/{user}")
    suspend fun otpAuth(@Path("user") loginName: String, @Query("token") securityCode: String, @Body body: String = ""): ApiStatusResponseData?

    @Headers("Connection: keep-alive", "Content-Type: application/json")
    @POST("ServiceProvider/securelogon/oobsms/{user}")
    suspend fun smsToUser(@Path("user") loginName: String, @Body oobSmsRequest: ApiOOBSmsRequest, @Query("decrypt") decrypt: Int = 0): Any

    /**
     * Works like otpAuth but for the SMS channel, with the same token query and empty default
     * body. Unlike otpAuth, the result type is declared non-null.
     */
    @Headers("Connection: keep-alive", "Content-Type: application/json", "source: mobile")
    @POST("ServiceProvider/securelogon/oobsmsauthenticate/{user}")
    suspend fun smsAuth(@Path("user") userId: String, @Query("token") securityCode: String, @Body body: String = ""): ApiStatusResponseData

    /**
     * Declares no return value and sets no extra headers, so the caller gets nothing back to read.
     */
    @PUT("ServiceProvider/services/user/password/oob/{tpaId}")
    suspend fun restorePassword2FA(@Path("tpaId") tpaId: String, @Body passwordRequest: ApiChangePassword2FARequest)

    @PUT("ServiceProvider/services/user/unlock/oob/{tpaId}")
    suspend fun unlockUser2FA(@Path("tpaId") tpaId: String, @Body unlockUserRequest: ApiUnlockUser2FARequest, @Query("decrypt") decrypt: Int = 0)

    /**
     * Sends api-version 23.0, not the 20.0 that the analyze calls send.
     */
    @GET("ServiceProvider/registration/userinfo/{user}")
    @Headers("Connection: keep-alive", "api-version: 23.0", "Content-Type: application/json")
    suspend fun regUserInfo(
        @Path("user") loginName: String
    ): ApiRegUserInfo

    /**
     * The only non-suspend method: the returned Call makes no request until the caller executes or
     * enqueues it.
     */
    @PUT("ServiceProvider/services/user/password/{tpaId}")
    fun unlockUserRestorePassword(
        @Path("tpaId") tpaId: String,
        @Body unlockUserPasswordRequest: ApiUnlockUserChangePasswordRequest,
        @Query("decrypt") decrypt: Int = 0
    ): Call<String>
}
