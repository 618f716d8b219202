/*
 * Drives sign-in against the remote services. A handshake produces an auth header that is stored
 * as both header and access token. A logon then yields the access token used afterwards. User
 * info, the employee profile and the account summary are then merged into one UserInfo, which is
 * stored in DeviceIdentifiers and CredentialStore. analyze runs the handshake and logon only to
 * learn whether the credentials are accepted and to fetch an analysis for the login event, while
 * changePassword is a separate blocking call.
 */
package app.location

import app.account.OpportunityRepository
import app.common.CredentialStore
import app.common.CharArrayDecoder
import app.common.DefaultAuthenticationProvider
import app.provider.EmployeeProvider
import app.provider.HandshakeServiceHolder
import app.provider.LoginProvider
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.api.model.ApiChangePasswordRequest
import com.zenrador.fismobile.repository.model.challenge.QuestionAnswerPair
import com.zenrador.fismobile.repository.model.login.toApiQuestionAnswerPair
import com.zenrador.fismobile.api.util.getAuthHeader
import com.zenrador.fismobile.repository.model.common.AnalyzeParams
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType
import com.zenrador.fismobile.repository.model.user.AnalyzeResponse
import com.zenrador.fismobile.repository.model.user.UserInfo
import java.net.URLDecoder
import java.util.Date
import java.util.Locale
import app.logging.logDebug

class LoginService(
    private val parametersProvider: DeviceIdentifiers,
    val authenticationProvider: DefaultAuthenticationProvider,
    private val handshakeProvider: HandshakeServiceHolder,
    val loginProvider: LoginProvider,
    private val opportunityRepository: OpportunityRepository,
    private val employeeService: EmployeeProvider
) {

    /**
     * Result of analyze: the analysis, whether logon threw no ApiException, and that exception's
     * error description when it did.
     */
    data class AnalyzeCustomResponse(
        val analyzeResponse: AnalyzeResponse,
        val isSuccess: Boolean,
        val customError: String?
    )

    suspend fun analyze(username: String, password: String): AnalyzeCustomResponse {
        performHandshake(username)

        /**
         * Only an ApiException is kept, so the analysis still runs after a rejected logon; any
         * other exception propagates and skips the analysis.
         */
        var loginServiceError: ApiException? = null
        try {
            // The logon result is ignored here, so no access token is stored from it; only login
            // keeps the token.
            loginProvider.logon(username.lowercase(), password, "https://m.portal.example/ServiceProvider/services/",
                CharArrayDecoder.decodedSecond)
        } catch (error: Exception) {
            if (error is ApiException) {
                loginServiceError = error
            } else throw error
        }
        val analyzeResponse = requestAnalysis(username, AnalyzeRequestType.LOGIN)
        this@LoginService.logDebug("Analyze response: $analyzeResponse")
        val isSuccess = loginServiceError == null
        /**
         * Null when logon succeeded, or when the error has no errorResponse or no description.
         */
        val customError = loginServiceError?.errorResponse?.description
        return AnalyzeCustomResponse(
            analyzeResponse, isSuccess, customError
        )
    }



    suspend fun doHandshake(login: String): String {
        val uLogin = login.lowercase(Locale.US)
        val deviceId = parametersProvider.hardwareId
        // A null handshake result becomes an empty string, which performHandshake then hands to
        // getAuthHeader.
        return handshakeProvider.handshakeService.performHandshake(uLogin, deviceId,
            CharArrayDecoder.decodedSecond) ?: ""
    }
    suspend fun login(username: String, password: String) {
        val logonResult = loginProvider.logon(
            username.lowercase(), password, "https://m.portal.example/ServiceProvider/services/",
            CharArrayDecoder.decodedSecond)
        this@LoginService.logDebug("Logon result received")
        // The logon result is URL-decoded first. For example, a decoded "wrap_access_token=abc"
        // gives the access token "WRAP access_token=abc", replacing any token set earlier by
        // performHandshake.
        URLDecoder.decode(logonResult, Charsets.UTF_8.displayName()).let {
            // The token follows the wrap_access_token= prefix; without it the whole result is used
            authenticationProvider.setAccessToken("WRAP access_token=" +
                    it.substringAfter("wrap_access_token=", it))
        }
        val info = loginProvider.loadUserInfo()
        // Missing ids are passed as empty strings rather than failing, and the last argument is
        // always true here.
        val profile = employeeService.employee(
            info.tpaId ?: "",
            info.employerId ?: "",
            info.employeeId ?: "",
            true
        )
        this@LoginService.logDebug("User Info response: $info")
        val summary = opportunityRepository.loadSummary(info.smartAccountId ?: "")
        // A null summary or null response leaves drugSummary null, so rxCardId becomes empty and
        // every drug flag false.
        val drugSummary  = summary?.response as DrugParticipant?
        this@LoginService.logDebug("Participant summary: $summary")
        // A missing birth date falls back to the current time, and missing ids default to empty
        // strings.
        UserInfo(
            employeeId = info.employeeId ?: "",
            employerId = info.employerId ?: "",
            tpaId = info.tpaId ?: "",
            username = username,
            participantId = summary?.XParticipantId ?: "",
            participantAccessRights = info.participantAccessRights,
            employeeFirstName = profile.firstName,
            employeeMiddleInitial = profile.middleInitial,
            employeeLastName = profile.lastName,
            pan = info.smartAccountId ?: "",
            innoPartnerIDs = info.innoPartnerIds ?: emptyList(),
            rxCardId = drugSummary?.rxCardId?.toString() ?: "",
            providersSearched = drugSummary?.isProvidersSearched == true,
            locationTrackingEnabled = drugSummary?.isLocationTrackingEnabled == true,
            fundingCalculatorUsed = drugSummary?.isFundingCalculatorUsed == true,
            tutorialCompleted = drugSummary?.isTutorialCompleted == true,
            onboardingCompleted = drugSummary?.isOnboardingCompleted == true,
            employeeBirthDate = profile.birthDate ?: Date(),
            employeeGender = profile.gender,
            investmentSolutionStates = info.investmentSolutionStates
        ).also {
            // The same UserInfo goes to both holders, so later readers of either see this login.
            parametersProvider.userInfo = it
            CredentialStore.userInfoProperty.set(it)
        }
    }

    suspend fun performHandshake(email: String) {
        val handshakeResponse = doHandshake(email)
        this@LoginService.logDebug("Handshake response received")
        // The handshake response is turned into an auth header with the decoded first value.
        val authHeader = getAuthHeader(handshakeResponse, CharArrayDecoder.decodedFirst)
        this@LoginService.logDebug("Auth header received")
        authenticationProvider.setAuthHeader(authHeader)
        // The header also serves as the access token until login stores the one from logon.
        authenticationProvider.setAccessToken(authHeader)
    }

    suspend fun requestAnalysis(email: String, type: AnalyzeRequestType): AnalyzeResponse {
        // The caller id is the email exactly as passed, not lowercased, while tpaId comes from the
        // decoded second value.
        AnalyzeParams(
            eventType = type.type,
            hardwareId = parametersProvider.hardwareId,
            ipAddress = parametersProvider.ipAddress,
            tpaId = CharArrayDecoder.decodedSecond,
            callerId = email
        ).run {
            // The return inside run leaves requestAnalysis directly with the provider's response.
            return loginProvider.analyze(email, this)
        }
    }

    /**
     * Sets a new password for the user, proven by the answers to the security questions.
     */
    fun changePassword(username: String, password: String, answers: List<QuestionAnswerPair>): String? =
        loginProvider.userService.restorePassword(TpaIdProvider.INSTANCE.invoke(),
            ApiChangePasswordRequest(username, password, answers.map { it.toApiQuestionAnswerPair() })).execute().body()
}
