/*
 * Declares the Retrofit endpoints for HSA contribution data: the contribution list for one flex
 * account, and the date bounds for a data partner. contributions returns a Call, so the caller
 * chooses whether to execute it synchronously or enqueue it. getDateBounds suspends and throws on
 * failure.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiContribution
import com.zenrador.fismobile.api.model.ApiDateBounds
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface ContributionsService {
    /**
     * flexaccountkey has no default here, unlike the -1 used by the transaction endpoints, so each
     * caller must name the account.
     */
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    @GET("ServiceProvider/services/participant/hsa/contributions/{tpaId}/{employerId}/{employeeId}")
    fun contributions(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("flexaccountkey") flexAccountKey: Long,
        @Query("decrypt") decrypt: Int = 0
    ): Call<List<ApiContribution>>

    /**
     * Keyed only by dataPartnerId, not by the tpaId, employerId and employeeId triple the other
     * call uses.
     */
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    @GET("ServiceProvider/services/participant/hsa/contributions/datebounds/{dataPartnerId}")
    suspend fun getDateBounds(
        @Path("dataPartnerId") dataPartnerId: String,
        @Query("decrypt") decrypt: Int = 0
    ): ApiDateBounds
}
