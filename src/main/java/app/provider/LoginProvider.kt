/*
 * Wraps the user and challenge API services for the login flow, converting between API and
 * repository models. analyze sends the analyze parameters in API form and maps the reply. The
 * challenge and master-question loaders map each returned item to a question. logon and
 * loadUserInfo pass calls straight to the user service, mapping only the user info.
 */
package app.provider

import com.zenrador.fismobile.api.service.ApiChallengeService
import com.zenrador.fismobile.api.service.ApiUserService
import com.zenrador.fismobile.repository.model.common.AnalyzeParams
import com.zenrador.fismobile.repository.model.login.toAnalyzeResponse
import com.zenrador.fismobile.repository.model.login.toApiAnalyzeParams
import com.zenrador.fismobile.repository.model.login.toQuestion
import com.zenrador.fismobile.repository.model.user.AnalyzeResponse
import com.zenrador.fismobile.repository.model.user.ShortUserInfo
import com.zenrador.fismobile.repository.model.user.toShortUserInfo

class LoginProvider(
    val userService: ApiUserService,
    val challengeApiService: ApiChallengeService
) {
    suspend fun analyze(ssn: String, analyze: AnalyzeParams): AnalyzeResponse {
        val response =
            userService.analyze(ssn, analyze.toApiAnalyzeParams())

        return response.toAnalyzeResponse()
    }

    /**
     * A null service result becomes an empty list, so callers cannot tell a null reply apart from
     * one with no questions.
     */
    suspend fun loadChallenge(ssn: String) =
        challengeApiService.challenge(ssn)?.map { it.toQuestion() } ?: emptyList()

    suspend fun logon(
        ssn: String, password: String, subjectId: String, sessionId: String
    ): String {
        // A null logon result is replaced by an empty string, so this method never returns null.
        return userService.logon(ssn, password, subjectId, sessionId) ?: ""
    }

    /**
     * Like loadChallenge, a null reply yields an empty list.
     */
    suspend fun loadMasterQuestions(ssn: String) =
        challengeApiService.masterQuestion(ssn)?.map { it.toQuestion() } ?: emptyList()

    suspend fun loadUserInfo(): ShortUserInfo {
        return userService.userInfo().toShortUserInfo()
    }

}
