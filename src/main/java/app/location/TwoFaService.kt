/*
 * Runs the device side of two-factor checks. Each analyze call first performs a handshake with a
 * lowercased id, the hardware id and the TPA id, sets the resulting token as the access header on
 * the alternate authentication provider, then sends an analyze request. It returns the response
 * together with a flag saying whether the participant may make updates. PIN and one-time code
 * verification go straight to the two-factor provider, with a null result turned into
 * TwoFaResponse.ERROR.
 */
package app.location

import app.common.AlternateAuthenticationProvider
import app.common.CharArrayDecoder
import com.zenrador.fismobile.repository.model.user.AnalyzeResponse
import app.provider.LoginProvider
import app.provider.TwoFaAuthProvider
import com.zenrador.fismobile.api.util.getAuthHeader
import com.zenrador.fismobile.repository.model.common.AnalyzeParams
import com.zenrador.fismobile.repository.model.common.AnalyzeParamsAccountUnlock
import com.zenrador.fismobile.repository.model.twoFactorAuth.TwoFaResponse
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType
import app.parallel.FeatureFlag
import app.common.hasFlag

class TwoFaService(
  val parametersProvider: DeviceIdentifiers,
  val twoFaAuthenticationProvider: AlternateAuthenticationProvider,
  val mfaFaProvider: TwoFaAuthProvider,
  private val loginProvider: LoginProvider
  ) {

 
  suspend fun analyzeUser(employerId: String, requestType: AnalyzeRequestType): Pair<AnalyzeResponse?, Boolean> {
    val handshake = performHandshake(employerId)
    // The token is set before the analyze request below; an empty handshake result is still passed
    // to getAuthHeader.
    twoFaAuthenticationProvider.setAccessToken(getAuthHeader(handshake, CharArrayDecoder.decodedFirst))
    val participantAccessRights = if (requestType == AnalyzeRequestType.UPDATE) {
      loginProvider.loadUserInfo().participantAccessRights
    } else {
      null
    }
    // Only an update checks the participant's rights; other request types always allow it
    val participantUpdate = participantAccessRights?.let { hasFlag(it, FeatureFlag.ParticipantTransaction) } ?: true
    val analyzeParams = AnalyzeParams(requestType.type, parametersProvider.getHardwareId(), parametersProvider.getIpAddress(),
      CharArrayDecoder.decodedSecond)
    val response = mfaFaProvider.analyze(employerId, analyzeParams)
    return Pair(response, participantUpdate)
  }

  suspend fun analyzeUnlockAccount(employerId: String, employeeId: String, requestType: AnalyzeRequestType): Pair<AnalyzeResponse?, Boolean> {
    // Unlike analyzeUser, the handshake here is keyed by the employee id, and the employer id
    // travels inside the request parameters instead.
    val handshake = performHandshake(employeeId)
    twoFaAuthenticationProvider.setAccessToken(getAuthHeader(handshake, CharArrayDecoder.decodedFirst))
    val participantAccessRights = if (requestType == AnalyzeRequestType.UPDATE) {
      loginProvider.loadUserInfo().participantAccessRights
    } else {
      null
    }
    // For UPDATE with rights lacking ParticipantTransaction this is false; for other types, or
    // null rights, it is true.
    val participantUpdate = participantAccessRights?.let { hasFlag(it, FeatureFlag.ParticipantTransaction) } ?: true
    val analyzeParams = AnalyzeParamsAccountUnlock(employerId, requestType.type, parametersProvider.getHardwareId(), parametersProvider.getIpAddress(), CharArrayDecoder.decodedSecond)
    val response = mfaFaProvider.analyzeAccountUnlock(employeeId, analyzeParams)
    return Pair(response, participantUpdate)
  }

  suspend fun verifyTwoFa(employerId: String, pin: String): TwoFaResponse = mfaFaProvider.verifyTwoFa(employerId, pin) ?: TwoFaResponse.ERROR

  suspend fun performHandshake(input: String): String {
    // Lowercasing makes "ABC" and "abc" send the same value.
    val employerId = input.lowercase()
    val hardwareId = parametersProvider.getHardwareId()
    val tpaId = parametersProvider.getTpaId()
    val token = mfaFaProvider.api.performHandshake(employerId, hardwareId, tpaId)
    // A null token becomes an empty string rather than an error, so callers continue with an empty
    // header.
    return token ?: ""
  }

  suspend fun verifyTwoFaOtp(employerId: String, pin: String): TwoFaResponse = mfaFaProvider.verifyTwoFaOtp(employerId, pin) ?: TwoFaResponse.ERROR

  /** The two-factor provider under the name the profile actions use. */
  val mfaProvider: TwoFaAuthProvider get() = mfaFaProvider
}
