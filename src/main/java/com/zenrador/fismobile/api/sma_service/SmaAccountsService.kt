package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.SmaInvestmentsInvestorAccountDetails
import com.zenrador.fismobile.api.model.SmaInvestmentsInvestorAccounts
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * SMA backend "accounts" service
 */
interface SmaAccountsService {

    /**
     * Returns the investors as a raw JSON body.
     * Must use this api-version: api-version: 1.0
     */
    @Headers("Connection: keep-alive", "Content-Type: application/json", "api-version: 1.0")
    @GET("/api/investments/investors")
    suspend fun getInvestmentsInvestorsAsStringJson(): ResponseBody

    /**
     * Returns the accounts of the given investor.
     */
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    @GET("/api/investments/investors/{investorId}/accounts")
    suspend fun getInvestmentsInvestorAccounts(
        @Path("investorId") investorId: String
    ): SmaInvestmentsInvestorAccounts

    /**
     * Returns the summary of the given account of the investor.
     */
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    @GET("/api/investments/investors/{investorId}/accounts/{accountId}/summary")
    suspend fun getInvestmentsInvestorAccountSummary(
        @Path("investorId") investorId: String,
        @Path("accountId") accountId: String
    ): SmaInvestmentsInvestorAccountDetails

    /**
     * Updates the details of the given account.
     */
    @Headers("Connection: keep-alive", "Content-Type: application/json", "api-version: 22.0")
    @PUT("ServiceProvider/services/participant/accounts/details/{tpaId}/{employerId}/{employeeId}")
    suspend fun updateDetails(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("flexaccountkey") flexKey: Long,
        @Query("accttypecode") typeCode: Int,
        @Query("decrypt") decrypt: Int = 0,
        @Body rawAccount: String
    ): Response<Unit>
}
