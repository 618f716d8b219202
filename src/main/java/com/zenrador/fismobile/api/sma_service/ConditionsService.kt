/*
 * Declares Retrofit calls that read the current participant's conditions, list the vendor's
 * conditions and write the participant's conditions back.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiDependentConditionWrapper
import com.zenrador.fismobile.api.model.ApiParticipantCondition
import com.zenrador.fismobile.api.model.ApiVendorCondition
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT

interface ConditionsService {
    /**
     * Uses the same path as updateConditions: GET reads the conditions there and PUT writes them.
     */
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    @GET("mobile/participants/current/conditions")
    suspend fun getConditions(): ApiDependentConditionWrapper

    @Headers("Content-Type: application/json", "Connection: keep-alive")
    @GET("vendorapi/conditions")
    suspend fun getVendorConditions(): List<ApiVendorCondition>

    /**
     * Sends the full list as the body and leaves the reply untyped as Any?.
     */
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    @PUT("mobile/participants/current/conditions")
    suspend fun updateConditions(@Body conditions: List<ApiParticipantCondition>): Any?
}
