/*
 * Looks up a product code for one participant and returns the reply as a plain String.
 */
package com.zenrador.fismobile.api.service

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiProductService {
    /**
     * A String return type needs the Retrofit instance to have a converter that can produce String
     * from the response body.
     */
    @GET("ServiceProvider/services/product/item/lookup/{tpaId}/{employerId}/{participantId}/{productCode}")
    suspend fun lookup(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Path("productCode") productCode: String,
        @Query("decrypt") decrypt: Int = 0
    ): String
}
