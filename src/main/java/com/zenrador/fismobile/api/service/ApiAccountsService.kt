/*
 * Wraps an ApiRetrofitAccountsService and forwards each account query to it, adding handling in
 * only two methods. accounts and hsaAccount await the raw Retrofit response and turn any
 * unsuccessful status into null, and accounts also stamps the list with the server's clock. The
 * other methods return whatever the delegate returns, so any error they raise reaches the caller
 * unchanged.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiAccountDetailInfo
import com.zenrador.fismobile.api.model.ApiHSAAccountInfo
import com.zenrador.fismobile.api.model.ApiIntervalTrackerInfo
import com.zenrador.fismobile.api.model.ApiInvestmentDetails
import com.zenrador.fismobile.api.model.ApiReassocAccountInfo
import java.util.Date
import okhttp3.ResponseBody
import retrofit2.awaitResponse
import app.parallel.DateUtils

class ApiAccountsService(val service: ApiRetrofitAccountsService) {
    /**
     * Defaults ask for all plan years with account detail on, but loadCarryoverInfo has no default
     * and must always be given. A non-2xx status returns null, while a network failure inside
     * awaitResponse is thrown rather than mapped to null.
     */
    suspend fun accounts(
        tpaId: String?,
        employerId: String?,
        employeeId: String?,
        decrypt: Int = 0,
        planYear: String? = "all",
        accountDetail: Int = 1,
        loadCarryoverInfo: Int
    ): AccountsWithServerDate? {
        val result = service.accounts(
            tpaId,
            employerId,
            employeeId,
            decrypt,
            planYear,
            accountDetail,
            loadCarryoverInfo
        )
        val response = result.awaitResponse()
        if (response.isSuccessful) {
            // Server time comes from the "Date" response header, falling back to the local clock
            val serverDate = DateUtils.toLocalDateTime(response.headers().getDate("Date") ?: Date())
            // body() can be null even on a successful status, which is why the accounts field of
            // the result is nullable.
            return AccountsWithServerDate(response.body(), serverDate)
        }
        return null
    }

    suspend fun hsaAccount(
        tpaId: String?,
        employerId: String?,
        employeeId: String?,
        accountId: String?,
        decrypt: Int = 0
    ): ApiHSAAccountInfo? {
        val result = service.hsaAccount(tpaId, employerId, employeeId, accountId, decrypt)
        val response = result.awaitResponse()
        // Follows the same pattern as accounts without the server date, so a non-2xx status and an
        // empty body both yield null.
        return if (response.isSuccessful) response.body() else null
    }

    suspend fun details(
        tpaId: String?,
        employerId: String?,
        employeeId: String?,
        flexKey: Long,
        typeOptions: Int
    ): ApiAccountDetailInfo = service.details(tpaId, employerId, employeeId, flexKey, typeOptions)

    suspend fun hsaInvestments(
        tpaId: String?,
        employerId: String?,
        employeeId: String?,
        accountId: Long
    ): ApiInvestmentDetails = service.hsaInvestments(tpaId, employerId, employeeId, accountId)

    suspend fun intervalTracker(
        tpaId: String?,
        employerId: String?,
        employeeId: String?,
        flexaccountId: Long
    ): List<ApiIntervalTrackerInfo> =
        service.intervalTracker(tpaId, employerId, employeeId, flexaccountId)

    suspend fun reassocAccoount(
        tpaId: String?,
        employeeId: String?,
        employerId: String?,
        flexAcctId: String?
    ): List<ApiReassocAccountInfo> =
        service.reassocAccoount(tpaId, employerId, employeeId, flexAcctId)

    /**
     * Returns the raw OkHttp body with no conversion, so the caller owns it and must read or close
     * it to release the connection.
     */
    suspend fun unmodifiedAccountDetails(
        tpaId: String?,
        employerId: String?,
        employeeId: String?,
        flexKey: Long,
        typeOptions: Int
    ): ResponseBody =
        service.unmodifiedAccountDetails(tpaId, employerId, employeeId, flexKey, typeOptions)
}
