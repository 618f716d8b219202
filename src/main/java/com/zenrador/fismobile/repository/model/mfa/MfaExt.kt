package com.zenrador.fismobile.repository.model.mfa

import com.zenrador.fismobile.api.model.ApiChangePassword2FARequest
import com.zenrador.fismobile.api.model.ApiOOBSmsRequest
import com.zenrador.fismobile.api.model.ApiOtpEmailRequest
import com.zenrador.fismobile.api.model.ApiStatusResponseData
import com.zenrador.fismobile.api.model.ApiUnlockUser2FARequest
import com.zenrador.fismobile.api.model.ApiUnlockUserChangePasswordRequest

/**
 * Convert [ChangePassword2FARequest] model to [ApiChangePassword2FARequest] model
 */
fun ChangePassword2FARequest.toApiChangePassword2FARequest() = ApiChangePassword2FARequest(
    isOobSMS = isOobSMS,
    userName = userName,
    password = password,
    token = token
)

/**
 * Convert [OOBSmsRequest] model to [ApiOOBSmsRequest] model
 */
fun OOBSmsRequest.toApiOOBSmsRequest() = ApiOOBSmsRequest(
    areaCode = areaCode,
    countryCode = countryCode,
    extension = extension,
    phoneNumber = phoneNumber
)

/**
 * Convert [OtpEmailRequest] model to [ApiOtpEmailRequest] model
 */
fun OtpEmailRequest.toApiOtpEmailRequest() = ApiOtpEmailRequest(
    email = email,
    employerId = employerId,
    siteURL = siteURL,
    tpaId = tpaId
)

/**
 * Convert [UnlockUser2FARequest] model to [ApiUnlockUser2FARequest] model
 */
fun UnlockUser2FARequest.toApiUnlockUser2FARequest() = ApiUnlockUser2FARequest(
    userName = userName,
    token = token,
    oobSMS = isOobSMS
)

/**
 * Convert [UnlockUserChangePasswordRequest] model to [ApiUnlockUserChangePasswordRequest] model
 */
fun UnlockUserChangePasswordRequest.toApiUnlockUserChangePasswordRequest() =
    ApiUnlockUserChangePasswordRequest(
        userName = userName,
        password = password
    )

/**
 * Convert [ApiStatusResponseData] response model to [StatusResponseData] model
 */
fun ApiStatusResponseData.toStatusResponseData() = StatusResponseData(
    errCode = errCode,
    errDesc = errDesc,
    status = status
)
