/*
 * Declares two Retrofit suspend GET calls for a participant. One lists data partners, and the
 * other lists external bank accounts for the data partner named by dataPartnerId. Both put the
 * participant's ids in the path and send decrypt=0 unless given another value.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiDataPartner
import com.zenrador.fismobile.api.model.ApiExternalBankAccount

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * getBankAccounts differs from getDataPartners only by the extra dataPartnerId path segment after
 * participantId. Values are URL-encoded as single segments.
 */
interface ParticipantHsaService {
    // Resource:    /participant/hsa/bankaccounts/{tpaId}/{employerId}/{participantId}/{dataPartnerId}
    // Body:        na
    // Return:      list of external bank accounts
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    @GET("ServiceProvider/services/participant/hsa/bankaccounts/{tpaId}/{employerId}/{participantId}/{dataPartnerId}")
    suspend fun getBankAccounts(@Path("tpaId") tpaId: String,
                                @Path("employerId") employerId: String,
                                @Path("participantId") participantId: String,
                                @Path("dataPartnerId") dataPartnerId: String,
                                @Query("decrypt") decrypt: Int = 0): List<ApiExternalBankAccount>

    // Resource:    /participant/hsa/datapartners/{tpaId}/{employerId}/{participantId}
    // Body:        na
    // Return:      list of partners for the participant
    @Headers(
        "Content-Type: application/json",
        "Connection: keep-alive"
    )
    @GET("ServiceProvider/services/participant/hsa/datapartners/{tpaId}/{employerId}/{participantId}")
    suspend fun getDataPartners(@Path("tpaId") tpaId: String,
                                @Path("employerId") employerId: String,
                                @Path("participantId") participantId: String,
                                @Query("decrypt") decrypt: Int = 0): List<ApiDataPartner>

}
