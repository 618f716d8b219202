/*
 * Posts an ApiSendGridFeedback as a JSON body to the relative path "send" and discards the
 * response body.
 */
package com.zenrador.fismobile.api.sendgrid_service

import com.zenrador.fismobile.api.model.ApiSendGridFeedback
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ApiSendGridService {
    @POST("send")
    @Headers("X-Accept-Language: en", "Content-Type: application/json")
    suspend fun sendFeedback(
        @Body feedback: ApiSendGridFeedback
    ): Unit

}
