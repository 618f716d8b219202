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
    IsOobSMS = isOobSMS,
    UserName = userName,
    Password = password,
    Token = token
)

/**
 * Convert [OOBSmsRequest] model to [ApiOOBSmsRequest] model
 */
fun OOBSmsRequest.toApiOOBSmsRequest() = ApiOOBSmsRequest(
    AreaCode = areaCode,
    CountryCode = countryCode,
    Extension = extension,
    PhoneNumber = phoneNumber
)

/**
 * Convert [OtpEmailRequest] model to [ApiOtpEmailRequest] model
 */
fun OtpEmailRequest.toApiOtpEmailRequest() = ApiOtpEmailRequest(
    Email = email,
    EmployerId = employerId,
    SiteURL = siteURL,
    TpaId = tpaId
)

/**
 * Convert [UnlockUser2FARequest] model to [ApiUnlockUser2FARequest] model
 */
fun UnlockUser2FARequest.toApiUnlockUser2FARequest() = ApiUnlockUser2FARequest(
    UserName = userName,
    Token = token,
    IsOobSMS = isOobSMS
)

/**
 * Convert [UnlockUserChangePasswordRequest] model to [ApiUnlockUserChangePasswordRequest] model
 */
fun UnlockUserChangePasswordRequest.toApiUnlockUserChangePasswordRequest() =
    ApiUnlockUserChangePasswordRequest(
        UserName = userName,
        Password = password
    )

/**
 * Convert [ApiStatusResponseData] response model to [StatusResponseData] model
 */
fun ApiStatusResponseData.toStatusResponseData() = StatusResponseData(
    errCode = ErrCode,
    errDesc = ErrDesc,
    status = Status
)
