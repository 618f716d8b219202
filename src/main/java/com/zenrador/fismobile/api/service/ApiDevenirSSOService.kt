/*
 * Declares the Retrofit calls for HSA investment work: requesting a single sign-on URL, listing
 * the pending transfers for one account, and submitting a transfer. submitTransfer defaults
 * isReturnPendingTransfer to true, so by default its response is a pending-transfer list of the
 * same type that pendingTransfers returns.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiDevenirParams
import com.zenrador.fismobile.api.model.ApiDevenirSubmitParamss
import com.zenrador.fismobile.api.model.ApiPendingTransferResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The SSO call posts an ApiDevenirParams body and reads the reply as a bare String rather than a
 * model.
 */
interface ApiDevenirSSOService {

    // SSO URL request
    @POST("ServiceProvider/devenirsso/{tpaId}/{employerId}/{employeeId}")
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    suspend fun devenirSSOUrl(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body params: ApiDevenirParams
    ): String


    // Pending transfers request
    @GET("ServiceProvider/services/hsainvestment/pending/{tpaId}/{employerId}/{employeeId}/{flexAcctId}")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json",
        "api-version: 1.1"
    )
    /**
     * Pins api-version 1.1 and takes flexAcctId as a path segment, while submitTransfer carries
     * its details in the posted body.
     */
    suspend fun pendingTransfers(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("flexAcctId") flexAcctId: String,
        @Query("decrypt") decrypt: Int = 0
    ): List<ApiPendingTransferResponse>

    // Transfer submission
    @POST("ServiceProvider/services/hsainvestment/transfer/submit")
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    suspend fun submitTransfer(
        @Body params: ApiDevenirSubmitParamss,
        @Query("isReturnPendingTransfer") isReturnPendingTransfer: Boolean = true,
        @Query("decrypt") decrypt: Int = 0
    ): List<ApiPendingTransferResponse>
}
