package biometric

import com.zenrador.fismobile.repository.model.signup.SearchEmployeeResponse

/** Sign-up checks on the found employee before the verification code is sent. */
object BiometricUtils {
    /**
     * True when the verification code can go out: an employee who takes codes by SMS only needs a
     * mobile number; anyone else needs an e-mail address, a mobile or a phone number.
     */
    @JvmStatic
    fun isMfaRequired(response: SearchEmployeeResponse): Boolean =
        if (response.empeOtpViaSMSOnly) !response.mobileNumber.isNullOrBlank() else response.hasContactInfo
}
