/*
 * Wraps the registration service: each method turns app-side arguments into the service's request
 * model, calls it, and maps the reply into a repository model. Employer lookup and user info map
 * the reply directly, and employee search awaits a call object. The send-code and validate-code
 * pairs cover the email and SMS routes of one-time-code registration. Each request object built
 * here is tagged with the WCM request source and carries the TPA id.
 */
package app.provider

import com.zenrador.fismobile.api.model.ApiRegistrationSendCodeRequest
import com.zenrador.fismobile.api.model.ApiRegistrationValidationRequest
import com.zenrador.fismobile.api.model.ApiRequestSource
import com.zenrador.fismobile.api.service.ApiRegistrationService
import com.zenrador.fismobile.repository.model.registration.SearchEmployeeParams
import com.zenrador.fismobile.repository.model.registration.toApiSearchEmployeeParams
import com.zenrador.fismobile.repository.model.registration.toEmployer
import com.zenrador.fismobile.repository.model.registration.toRegistrationSendCodeResponse
import com.zenrador.fismobile.repository.model.registration.toSearchEmployeeResponse
import com.zenrador.fismobile.repository.model.registration.toValidationResponse
import com.zenrador.fismobile.repository.model.signup.RegUserInfo
import com.zenrador.fismobile.repository.model.signup.RegistrationSendCodeResponse
import com.zenrador.fismobile.repository.model.signup.RegistrationValidationResponse
import com.zenrador.fismobile.repository.model.signup.SearchEmployeeResponse
import com.zenrador.fismobile.repository.model.signup.toRegUserInfo
import retrofit2.await

class RegistrationProvider(
    val service: ApiRegistrationService
) {
    /**
     * A null list from the service becomes empty, so callers get a list of employers even when
     * nothing is returned.
     */
    suspend fun employers(name: String) =
        service.employers(name).orEmpty().map { it.toEmployer() }
    suspend fun regUserInfo(userId: String): RegUserInfo =
        service.regUserInfo(user = userId).toRegUserInfo()

    /**
     * The service returns a call object rather than a suspended result; await suspends until the
     * response arrives and throws on an unsuccessful HTTP status, while a null body yields null
     * through the safe call.
     */
    suspend fun searchEmployee(params: SearchEmployeeParams): SearchEmployeeResponse? {
        val response = service.searchEmployee(params = params.toApiSearchEmployeeParams())
        return response.await()?.toSearchEmployeeResponse()
    }

    /**
     * Same flow as searchEmployee, against the service's searchEmployee_v14_1 call; both share the
     * parameter conversion and the response mapping.
     */
    suspend fun searchEmployee_v14_1(params: SearchEmployeeParams): SearchEmployeeResponse? {
        val response =
            service.searchEmployee_v14_1(params = params.toApiSearchEmployeeParams())
        return response.await()?.toSearchEmployeeResponse()
    }

    suspend fun sendCodeEmail(
        userId: String?,
        password: String,
        confirmPassword: String,
        isoCountryPhoneId: String?,
        tpa: String,
        hardwareId: String,
        ipAddress: String
    ): RegistrationSendCodeResponse {
        // Arguments are passed by position, so their order must match the request constructor's
        // parameter order; the seventh slot is passed as null explicitly, and the request source
        // is fixed to WCM.
        val params = ApiRegistrationSendCodeRequest(
            userId,
            password,
            confirmPassword,
            hardwareId,
            ipAddress,
            isoCountryPhoneId,
            null,
            ApiRequestSource.WCM.value,
            tpa
        )

        return service.sendCodeEmail(params)
            .toRegistrationSendCodeResponse()
    }

    /**
     * Builds the request with the user id null and the SSN and date of birth in the second and
     * third positional slots, naming only the request source and TPA id.
     */
    suspend fun sendCodeSMS(
        userSsn: String,
        userDob: String,
        isoCountryPhoneId: String?,
        tpa: String,
        hardwareId: String,
        ipAddress: String
    ): RegistrationSendCodeResponse {
        // No national ID for SMS; the email field keeps its default
        val params = ApiRegistrationSendCodeRequest(
            null,
            userSsn,
            userDob,
            hardwareId,
            ipAddress,
            isoCountryPhoneId,
            RequestFrom = ApiRequestSource.WCM.value,
            TpaId = tpa
        )

        return service.sendCodeSMS(params).toRegistrationSendCodeResponse()
    }

    suspend fun validateCodeEmail(
        tpa: String,
        userId: String,
        password: String,
        rsaId: String,
        transactionId: String,
        otpCode: String
    ): RegistrationValidationResponse {
        // Named arguments fill the validation request; userId goes to EmployeeId and password goes
        // to EmployerId.
        val params = ApiRegistrationValidationRequest(
            EmployeeId = userId,
            EmployerId = password,
            RequestFrom = ApiRequestSource.WCM.value,
            RSAId = rsaId,
            TpaId = tpa,
            TransactionId = transactionId,
            ValidationCode = otpCode
        )

        return service.validateCodeEmail(params)
            .toValidationResponse()
    }

    suspend fun validateCodeSms(
        tpa: String,
        userId: String,
        password: String,
        rsaId: String,
        transactionId: String,
        otpCode: String
    ): RegistrationValidationResponse {
        // Builds the same request as validateCodeEmail and differs only in calling validateCodeSms
        // on the service.
        val params = ApiRegistrationValidationRequest(
            EmployeeId = userId,
            EmployerId = password,
            RequestFrom = ApiRequestSource.WCM.value,
            RSAId = rsaId,
            TpaId = tpa,
            TransactionId = transactionId,
            ValidationCode = otpCode
        )

        return service.validateCodeSms(params)
            .toValidationResponse()
    }
}
