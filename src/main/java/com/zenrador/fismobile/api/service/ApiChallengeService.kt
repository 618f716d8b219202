/*
 * Declares the Retrofit calls for a user's security-question challenge: fetch the questions, post
 * the answers, or fetch the master question list.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiAnswersResponse
import com.zenrador.fismobile.api.model.ApiQuestion
import com.zenrador.fismobile.api.model.ApiQuestionAnswerPair
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.POST

interface ApiChallengeService {
    /**
     * Sends a POST with no body, so the user is carried only in the path.
     */
    @POST("issuer/challenge/{user}")
    @Headers("Content-Type: application/json")
    suspend fun challenge(
        @Path("user") user: String
    ): List<ApiQuestion>

    /**
     * Answers go out as a JSON list of question/answer pairs, with a "source: mobile" header that
     * the other two calls do not send.
     */
    @POST("issuer/challenge/questions/answers/{user}")
    @Headers("Content-Type: application/json", "source: mobile")
    suspend fun answers(
        @Path("user") user: String,
        @Body params: List<ApiQuestionAnswerPair>
    ): ApiAnswersResponse

    @GET("ServiceProvider/securelogon/masterquestion/{user}")
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    suspend fun masterQuestion(
        @Path("user") user: String
    ): List<ApiQuestion>
}
