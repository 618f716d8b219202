/*
 * Declares one Retrofit POST that submits an HSA contribution for a participant.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiContribution
import com.zenrador.fismobile.api.model.ApiContributionForSubmit
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ContributionsServiceGateway {

    /**
     * The request body is ApiContributionForSubmit and the reply is read as ApiContribution, which
     * may be null. pan goes in the UserInfo header, and decrypt defaults to 0.
     */
    @POST("ServiceProvider/services/participant/hsa/contributions/{tpaId}/{employerId}/{participantId}")
    @Headers("Connection: keep-alive", "Content-Type: application/json", "api-version: 20.0")
    suspend fun addContribution(
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Body contribution: ApiContributionForSubmit,
        @Query("decrypt") decrypt: Int = 0
    ): ApiContribution?
}
