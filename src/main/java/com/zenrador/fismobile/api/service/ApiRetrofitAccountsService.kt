/*
 * Covers a participant's accounts: the summary list, the HSA summary and investments, per-account
 * details, reassociation info and interval tracker data. Every endpoint takes nullable tpaId,
 * employerId and employeeId values, but Retrofit throws when it builds a request with a null @Path
 * value. accounts and hsaAccount return a Call that the caller must run, while the rest are
 * suspend functions. The single-account calls identify the account inconsistently: a String id for
 * the HSA summary and reassociation, a Long key elsewhere.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiAccount
import com.zenrador.fismobile.api.model.ApiAccountDetailInfo
import com.zenrador.fismobile.api.model.ApiHSAAccountInfo
import com.zenrador.fismobile.api.model.ApiIntervalTrackerInfo
import com.zenrador.fismobile.api.model.ApiInvestmentDetails
import com.zenrador.fismobile.api.model.ApiReassocAccountInfo

import retrofit2.Call

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

import okhttp3.ResponseBody

interface ApiRetrofitAccountsService {
    /**
     * This header set, api-version 22.0 plus source: mobile, is the same one both details
     * endpoints send.
     */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json",
        "api-version: 22.0", "source: mobile"
    )
    /**
     * loadCarryoverInfo has no default and follows defaulted parameters, so Kotlin callers must
     * pass it by name or supply every earlier argument. The defaults ask for all plan years with
     * account detail on. If planYear is null, Retrofit leaves that query out.
     */
    @GET("ServiceProvider/services/participant/accounts/summary/{tpaId}/{employerId}/{employeeId}")
    fun accounts(
        @Path("tpaId") tpaId: String?,
        @Path("employerId") employerId: String?,
        @Path("employeeId") employeeId: String?,
        @Query("decrypt") decrypt: Int = 0,
        @Query("planyear") planYear: String? = "all",
        @Query("accountdetail") accountDetail: Int = 1,
        @Query("loadCarryoverInfo") loadCarryoverInfo: Int,
    ): Call<List<ApiAccount>>


    /**
     * Identifies the account by the String flexaccountid, whereas hsaInvestments below uses the
     * Long flexaccountkey.
     */
    @Headers("Connection: keep-alive", "Content-Type: application/json", "api-version: 16.0")
    @GET("ServiceProvider/services/participant/accounts/hsasummary/{tpaId}/{employerId}/{employeeId}")
    fun hsaAccount(
        @Path("tpaId") tpaId: String?,
        @Path("employerId") employerId: String?,
        @Path("employeeId") employeeId: String?,
        @Query("flexaccountid") accountId: String?,
        @Query("decrypt") decrypt: Int = 0
    ): Call<ApiHSAAccountInfo>


    /**
     * Sends no api-version or source header, unlike the summary and details calls.
     */
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    @GET("ServiceProvider/services/participant/accounts/hsainvestments/{tpaId}/{employerId}/{employeeId}")
    suspend fun hsaInvestments(
        @Path("tpaId") tpaId: String?,
        @Path("employerId") employerId: String?,
        @Path("employeeId") employeeId: String?,
        @Query("flexaccountkey") accountId: Long,
        @Query("decrypt") decrypt: Int = 0
    ): ApiInvestmentDetails


    /**
     * Because this returns a decoded model, a non-2xx reply throws instead of being returned.
     * typeCode goes out as accttypecode, next to the Long flexaccountkey.
     */
    @Headers("Connection: keep-alive", "Content-Type: application/json", "api-version: 22.0", "source: mobile")
    @GET("ServiceProvider/services/participant/accounts/details/{tpaId}/{employerId}/{employeeId}")
    suspend fun details(
        @Path("tpaId") tpaId: String?,
        @Path("employerId") employerId: String?,
        @Path("employeeId") employeeId: String?,
        @Query("flexaccountkey") flexKey: Long,
        @Query("accttypecode") typeCode: Int,
        @Query("decrypt") decrypt: Int = 0
    ): ApiAccountDetailInfo


    // Same endpoint as details, but returns the raw response body
    @Headers("Connection: keep-alive", "Content-Type: application/json", "api-version: 22.0", "source: mobile")
    @GET("ServiceProvider/services/participant/accounts/details/{tpaId}/{employerId}/{employeeId}")
    suspend fun unmodifiedAccountDetails(
        @Path("tpaId") tpaId: String?,
        @Path("employerId") employerId: String?,
        @Path("employeeId") employeeId: String?,
        @Query("flexaccountkey") flexKey: Long,
        @Query("accttypecode") typeCode: Int,
        @Query("decrypt") decrypt: Int = 0
    ): ResponseBody

    /**
     * The query key here is camelCase flexAcctId, unlike the lowercase account keys elsewhere in
     * this interface. Its value is a nullable String, which Retrofit omits when null.
     */
    @Headers("Connection: keep-alive", "Content-Type: application/json", "source: mobile")
    @GET("ServiceProvider/services/participant/hsa/accounts/reassoc/{tpaId}/{employerId}/{employeeId}")
    suspend fun reassocAccoount(
        @Path("tpaId") tpaId: String?,
        @Path("employerId") employerId: String?,
        @Path("employeeId") employeeId: String?,
        @Query("flexAcctId") flexAcctId: String?,
        @Query("decrypt") decrypt: Int = 0
    ): List<ApiReassocAccountInfo>

    /**
     * participantId fills the path position that employeeId fills in the other calls.
     * flexaccountId is a Long here, though the HSA summary sends a String under a similar key.
     */
    @Headers("Connection: keep-alive", "Content-Type: application/json", "source: mobile")
    @GET("ServiceProvider/services/participant/accounts/intervaltracker/{tpaId}/{employerId}/{participantId}")
    suspend fun intervalTracker(
        @Path("tpaId") tpaId: String?,
        @Path("employerId") employerId: String?,
        @Path("participantId") participantId: String?,
        @Query("flexaccountId") flexaccountId: Long,
        @Query("decrypt") decrypt: Int = 0
    ): List<ApiIntervalTrackerInfo>

}
