package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiAccount
import com.zenrador.fismobile.api.model.ApiAccountDetailInfo
import com.zenrador.fismobile.api.model.ApiHSAAccountInfo
import com.zenrador.fismobile.api.model.ApiIntervalTrackerInfo
import com.zenrador.fismobile.api.model.ApiInvestmentDetails
import com.zenrador.fismobile.api.model.ApiReassocAccountInfo

import ii.b_2

import li.f_2
import li.k_2
import li.s_2
import li.t_2

import wg.e0_2

/**
 * Mixes styles: accounts and hsaAccount return call objects, while the other methods are suspend
 * functions returning parsed bodies.
 */
interface ApiRetrofitAccountsService {
    /**
     * The "source: mobile" header is sent only by the methods that list it here and below.
     */
    @k_2(
        "Connection: keep-alive",
        "Content-Type: application/json",
        "api-version: 22.0", "source: mobile"
    )
    /**
     * loadCarryoverInfo has no default and follows defaulted parameters, so callers must pass it
     * by name or supply every argument before it.
     */
    @f_2("ServiceProvider/services/participant/accounts/summary/{tpaId}/{employerId}/{employeeId}")
    fun accounts(
        @s_2("tpaId") tpaId: String,
        @s_2("employerId") employerId: String,
        @s_2("employeeId") employeeId: String,
        @t_2("decrypt") decrypt: Int = 0,
        @t_2("planyear") planYear: String = "all",
        @t_2("accountdetail") accountDetail: Int = 1,
        @t_2("loadCarryoverInfo") loadCarryoverInfo: Int,
    ): b_2<List<ApiAccount>>


    /**
     * Takes the account id as a String under "flexaccountid"; hsaInvestments takes a Long under
     * "flexaccountkey".
     */
    @k_2("Connection: keep-alive", "Content-Type: application/json", "api-version: 16.0")
    @f_2("ServiceProvider/services/participant/accounts/hsasummary/{tpaId}/{employerId}/{employeeId}")
    fun hsaAccount(
        @s_2("tpaId") tpaId: String,
        @s_2("employerId") employerId: String,
        @s_2("employeeId") employeeId: String,
        @t_2("flexaccountid") accountId: String,
        @t_2("decrypt") decrypt: Int = 0
    ): b_2<ApiHSAAccountInfo>


    /**
     * Sends no api-version header, unlike the summary calls.
     */
    @k_2("Connection: keep-alive", "Content-Type: application/json")
    @f_2("ServiceProvider/services/participant/accounts/hsainvestments/{tpaId}/{employerId}/{employeeId}")
    suspend fun hsaInvestments(
        @s_2("tpaId") tpaId: String,
        @s_2("employerId") employerId: String,
        @s_2("employeeId") employeeId: String,
        @t_2("flexaccountkey") accountId: Long,
        @t_2("decrypt") decrypt: Int = 0
    ): ApiInvestmentDetails


    /**
     * Keep headers and query parameters in step with unmodifiedAccountDetails, which calls the
     * same endpoint.
     */
    @k_2("Connection: keep-alive", "Content-Type: application/json", "api-version: 22.0", "source: mobile")
    @f_2("ServiceProvider/services/participant/accounts/details/{tpaId}/{employerId}/{employeeId}")
    suspend fun details(
        @s_2("tpaId") tpaId: String,
        @s_2("employerId") employerId: String,
        @s_2("employeeId") employeeId: String,
        @t_2("flexaccountkey") flexKey: Long,
        @t_2("accttypecode") typeCode: Int,
        @t_2("decrypt") decrypt: Int = 0
    ): ApiAccountDetailInfo


    // Same endpoint as details, but returns the raw response body
    @k_2("Connection: keep-alive", "Content-Type: application/json", "api-version: 22.0", "source: mobile")
    @f_2("ServiceProvider/services/participant/accounts/details/{tpaId}/{employerId}/{employeeId}")
    suspend fun unmodifiedAccountDetails(
        @s_2("tpaId") tpaId: String,
        @s_2("employerId") employerId: String,
        @s_2("employeeId") employeeId: String,
        @t_2("flexaccountkey") flexKey: Long,
        @t_2("accttypecode") typeCode: Int,
        @t_2("decrypt") decrypt: Int = 0
    ): e0_2

    /**
     * The query name is "flexAcctId" in camel case, unlike the lower-case keys used elsewhere in
     * this service.
     */
    @k_2("Connection: keep-alive", "Content-Type: application/json", "source: mobile")
    @f_2("ServiceProvider/services/participant/hsa/accounts/reassoc/{tpaId}/{employerId}/{employeeId}")
    suspend fun reassocAccoount(
        @s_2("tpaId") tpaId: String,
        @s_2("employerId") employerId: String,
        @s_2("employeeId") employeeId: String,
        @t_2("flexAcctId") flexAcctId: String,
        @t_2("decrypt") decrypt: Int = 0
    ): List<ApiReassocAccountInfo>

    /**
     * Query name "flexaccountId" mixes case and takes a Long; the spelling must match exactly what
     * is sent.
     */
    @k_2("Connection: keep-alive", "Content-Type: application/json", "source: mobile")
    @f_2("ServiceProvider/services/participant/accounts/intervaltracker/{tpaId}/{employerId}/{participantId}")
    suspend fun intervalTracker(
        @s_2("tpaId") tpaId: String,
        @s_2("employerId") employerId: String,
        @s_2("participantId") participantId: String,
        @t_2("flexaccountId") flexaccountId: Long,
        @t_2("decrypt") decrypt: Int = 0
    ): List<ApiIntervalTrackerInfo>

}
