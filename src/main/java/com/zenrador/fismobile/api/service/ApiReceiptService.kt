/*
 * Fetches a participant's receipts for a single file, which is identified by the filekey query
 * parameter.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiReceiptsResponse

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiReceiptService {
    /**
     * fileKey is a Long sent under the lowercase query key filekey; the body is decoded into
     * ApiReceiptsResponse.
     */
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    @GET("ServiceProvider/services/participant/receipts/{tpaId}/{employerId}/{employeeId}")
    suspend fun receipts(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("filekey") fileKey: Long,
        @Query("decrypt") decrypt: Int = 0
    ): ApiReceiptsResponse
}
