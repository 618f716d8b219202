/*
 * Posts wrap_name, deviceid and tpaid as form-encoded fields to issuer/handshake/ and reads the
 * reply as a plain String.
 */
package com.zenrador.fismobile.api.service

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiHandshakeService {
    @POST("issuer/handshake/")
    @FormUrlEncoded
    suspend fun performHandshake(
        @Field("wrap_name") wrapName: String,
        @Field("deviceid") deviceId: String,
        @Field("tpaid") tpaId: String,
    )
            : String

}
