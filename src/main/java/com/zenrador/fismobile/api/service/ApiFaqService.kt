/*
 * Declares one Retrofit call that loads the FAQ entries for a tpaId and employer pair, with no
 * employee in the path.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiFaqResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiFaqService {
    @GET("ServiceProvider/services/portalinfo/faq/{tpaId}/{employerId}")
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    suspend fun faq(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Query("decrypt") decrypt: Int = 0
    ): List<ApiFaqResponse>
}
