/*
 * These extension functions convert between repository models and API models. Outgoing parameter
 * objects become Api* objects with capitalised property names, and incoming Api* responses become
 * repository models. toApiCreateUserParams uses toApiAnalyzeParams for its nested analyze request.
 * Several response mappings replace null values with fixed defaults, so the repository models see
 * empty strings or false instead of null.
 */
package com.zenrador.fismobile.repository.model.registration

import com.zenrador.fismobile.api.model.ApiAnalyzeParams
import com.zenrador.fismobile.api.model.ApiCreateUserParams
import com.zenrador.fismobile.api.model.ApiEmployerResponse
import com.zenrador.fismobile.api.model.ApiRegistrationSendCodeResponse
import com.zenrador.fismobile.api.model.ApiRegistrationValidationResponse
import com.zenrador.fismobile.api.model.ApiRequestSource
import com.zenrador.fismobile.api.model.ApiSearchEmployeeParams
import com.zenrador.fismobile.api.model.ApiSearchEmployeeResponse
import com.zenrador.fismobile.repository.model.common.AnalyzeParams
import com.zenrador.fismobile.repository.model.signup.Employer
import com.zenrador.fismobile.repository.model.signup.RegistrationSendCodeResponse
import com.zenrador.fismobile.repository.model.signup.RegistrationValidationResponse
import com.zenrador.fismobile.repository.model.signup.SearchEmployeeResponse
import com.zenrador.fismobile.repository.model.signup.ValidationCodeStatus

/**
 * RequestFrom is always set to ApiRequestSource.WCM.value, whatever the AnalyzeParams hold. Every
 * other field is copied as is.
 */
fun AnalyzeParams.toApiAnalyzeParams() = ApiAnalyzeParams(
    EventType = eventType,
    HardwareId = hardwareId,
    IpAddress = ipAddress,
    TpaId = tpaId,
    RequestFrom = ApiRequestSource.WCM.value,
    CallerId = callerId,
    OtherId = otherId
)

fun CreateUserParams.toApiCreateUserParams() = ApiCreateUserParams(
    AnalyzeRequest = analyzeRequest.toApiAnalyzeParams(),
    CardNumber = cardNumber,
    Email = email,
    EmployeeId = employeeId,
    EmployerId = employerId,
    FirstName = firstName,
    LastName = lastName,
    MobileNumber = mobileNumber,
    Password = password,
    UserId = userId
)

/**
 * Every field is copied one to one, and null values pass through unchanged.
 */
fun SearchEmployeeParams.toApiSearchEmployeeParams() = ApiSearchEmployeeParams(
    CardNumber = cardNumber,
    FirstName = firstName,
    LastName = lastName,
    TpaId = tpaId,
    ZipCode = zipCode,
    EmployerID = employerID,
    EmployeeID = employeeID
)

/**
 * A missing EmployerID or EmployerName becomes an empty string, so Employer never receives null
 * for id or name.
 */
fun ApiEmployerResponse.toEmployer() = Employer(
    id = EmployerID ?: "",
    name = EmployerName ?: ""
)

fun ApiRegistrationSendCodeResponse.toRegistrationSendCodeResponse() =
    RegistrationSendCodeResponse(
        RSAId = RSAId,
        transactionId = TransactionId
    )

/**
 * Only TpaId and EmpeOtpViaSMSOnly get defaults: a null TpaId becomes "" and a null flag becomes
 * false. The other fields pass through unchanged.
 */
fun ApiSearchEmployeeResponse.toSearchEmployeeResponse() = SearchEmployeeResponse(
    email = Email,
    employeeId = EmployeeId,
    employeeStatus = EmployeeStatus,
    employerId = EmployerId,
    mobileNumber = MobileNumber,
    phone = Phone,
    tpaId = TpaId ?: "",
    empeOtpViaSMSOnly = EmpeOtpViaSMSOnly ?: false
)

/**
 * Only a Status of exactly "0" maps to STATUS_0. Any other value, including null, "00" or " 0",
 * maps to OTHER.
 */
fun ApiRegistrationValidationResponse.toValidationResponse() = RegistrationValidationResponse(
    status = if (Status == "0") ValidationCodeStatus.STATUS_0 else ValidationCodeStatus.OTHER,
    errorCode = ErrorCode,
    errorDescription = ErrorDescription
)
