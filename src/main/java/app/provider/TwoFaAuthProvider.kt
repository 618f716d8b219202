/*
 * Both analyze calls convert the app's params to the API form and map the reply back with
 * toAnalyzeResponse. The two verify calls reduce the reply to SUCCESS or ERROR by its ErrCode
 * alone.
 */
package app.provider

import com.zenrador.fismobile.api.service.TwoFaAuthApiService
import com.zenrador.fismobile.repository.model.common.AnalyzeParams
import com.zenrador.fismobile.repository.model.common.AnalyzeParamsAccountUnlock
import com.zenrador.fismobile.repository.model.login.toAnalyzeResponse
import com.zenrador.fismobile.repository.model.login.toApiAnalyzeParams
import com.zenrador.fismobile.repository.model.login.toApiAnalyzeParamsAccountUnlock
import com.zenrador.fismobile.repository.model.signup.RegUserInfo
import com.zenrador.fismobile.repository.model.signup.toRegUserInfo
import com.zenrador.fismobile.repository.model.twoFactorAuth.TwoFaResponse
import com.zenrador.fismobile.repository.model.user.AnalyzeResponse

/**
 * The two-factor calls: analyze a user before a sign-in or an unlock, and check the code sent by
 * text (verifyTwoFa) or e-mail (verifyTwoFaOtp). A wrong or expired code comes back from the
 * server as an error (ApiException); a reply that carries an error code gives ERROR.
 */
class TwoFaAuthProvider(val api: TwoFaAuthApiService) {

    /**
     * params are converted with toApiAnalyzeParams before the call.
     */
    suspend fun analyze(loginName: String, params: AnalyzeParams): AnalyzeResponse =
        api.analyze(loginName, params.toApiAnalyzeParams()).toAnalyzeResponse()

    /**
     * The same shape as analyze, with the account-unlock params and endpoint.
     */
    suspend fun analyzeAccountUnlock(loginName: String, params: AnalyzeParamsAccountUnlock): AnalyzeResponse =
        api.analyzeAccountUnlock(loginName, params.toApiAnalyzeParamsAccountUnlock()).toAnalyzeResponse()

    /**
     * A null, empty or whitespace ErrCode counts as success; any other text gives ERROR.
     */
    suspend fun verifyTwoFa(loginName: String, code: String): TwoFaResponse =
        if (api.smsAuth(loginName, code).ErrCode.isNullOrBlank()) TwoFaResponse.SUCCESS else TwoFaResponse.ERROR

    /**
     * A null reply from otpAuth gives null, not ERROR, so callers have three outcomes to handle.
     */
    suspend fun verifyTwoFaOtp(loginName: String, code: String): TwoFaResponse? =
        api.otpAuth(loginName, code)?.let { if (it.ErrCode.isNullOrBlank()) TwoFaResponse.SUCCESS else TwoFaResponse.ERROR }

    /**
     * Maps the registration info reply with toRegUserInfo.
     */
    suspend fun getRegUserInfo(loginName: String): RegUserInfo = api.regUserInfo(loginName).toRegUserInfo()

    /** The service under the name the profile actions use. */
    val twoFaAuthApiService: TwoFaAuthApiService get() = api
}
