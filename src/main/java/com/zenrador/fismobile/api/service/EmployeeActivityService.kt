/*
 * Declares two Retrofit requests to the same getemployeeactivity endpoint: one for the
 * participant's own activity, and one that asks for reassociation transactions. Both suspend, send
 * api-version 22.0 and return a list of ApiEmployeeActivity. They differ only in the query
 * parameters they add.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiEmployeeActivity
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface EmployeeActivityService {

    /**
     * flexAcctKey defaults to -1, and onlybalduetxns and year default to 0. Each default is still
     * sent as a query value, so a bare call produces a fully populated query string.
     */
    @Headers("Connection: keep-alive", "Content-Type: application/json", "api-version: 22.0")
    @GET("ServiceProvider/services/participant/transactions/getemployeeactivity/{tpaId}/{employerId}/{participantId}")
    suspend fun getEmployeeActivity(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Query("flexAcctKey") flexAccountKey: Long = -1L,
        @Query("decrypt") decrypt: Int = 0,
        @Query("includereceipts") includeReceipts: Int = 1,
        @Query("onlybalduetxns") onlybalduetxns: Int = 0,
        @Query("opt") opt: Int = 0,
        @Query("year") year: Int = 0
    ) : List<ApiEmployeeActivity>

    /**
     * getReassocTxn defaults to 1, while the four reassoc identifiers and flexAcctKey have no
     * defaults. Every call therefore supplies a full reassociation target alongside the source
     * ids. The Kotlin employeeId fills {participantId}.
     */
    @Headers("Connection: keep-alive", "Content-Type: application/json", "api-version: 22.0")
    @GET("ServiceProvider/services/participant/transactions/getemployeeactivity/{tpaId}/{employerId}/{participantId}")
    suspend fun getReassocEmployeeActivity(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") employeeId: String,
        @Query("getReassocTxn") getReassocTxn: Long = 1L,
        @Query("flexAcctKey") flexAccountKey: Long,
        @Query("reassocTpaId") reassocTpaId: String,
        @Query("reassocEmployerId") reassocEmployerId: String,
        @Query("reassocParticipantId") reassocParticipantId: String,
        @Query("reassocFlexAcctId") reassocFlexAcctId: String,
        @Query("decrypt") decrypt: Int = 0,
        @Query("includereceipts") includeReceipts: Int = 1,
        @Query("opt") opt: Int = 0,
        @Query("year") year: Int = 0
    ) : List<ApiEmployeeActivity>
}
