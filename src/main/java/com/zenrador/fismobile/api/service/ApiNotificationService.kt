/*
 * Reads a participant's notification settings, namely the registered mobile numbers and the
 * notification methods on file. Both GETs take the same tpaId/employerId/employeeId path segments
 * and a decrypt flag that defaults to 0, and both return decoded lists.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiMobilePhone
import com.zenrador.fismobile.api.model.ApiNotificationMethod

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiNotificationService {
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    @GET("ServiceProvider/services/participant/communications/mobile/{tpaId}/{employerId}/{employeeId}")
    suspend fun getMobilePhoneNumbers(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("decrypt") decrypt: Int = 0
    ): List<ApiMobilePhone>

    /**
     * Only this call pins api-version 6.1; the phone lookup sends no version header.
     */
    @Headers("Connection: keep-alive", "Content-Type: application/json", "api-version: 6.1")
    @GET("ServiceProvider/services/participant/communications/notifications/{tpaId}/{employerId}/{employeeId}")
    suspend fun getNotificationMethods(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("decrypt") decrypt: Int = 0
    ): List<ApiNotificationMethod>
}
