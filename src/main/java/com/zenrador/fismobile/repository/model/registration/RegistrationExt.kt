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

fun AnalyzeParams.toApiAnalyzeParams() = ApiAnalyzeParams(
    eventType = eventType,
    hardwareId = hardwareId,
    ipAddress = ipAddress,
    tpaId = tpaId,
    requestSource = ApiRequestSource.WCM.value,
    callerId = callerId,
    otherId = otherId
)

/**
 * The nested analyze request is converted too, so it also carries the WCM request source.
 */
fun CreateUserParams.toApiCreateUserParams() = ApiCreateUserParams(
    analyzeRequest = analyzeRequest.toApiAnalyzeParams(),
    cardNumber = cardNumber,
    email = email,
    employeeId = employeeId,
    employerId = employerId,
    firstName = firstName,
    lastName = lastName,
    mobileNumber = mobileNumber,
    password = password,
    userId = userId
)

fun SearchEmployeeParams.toApiSearchEmployeeParams() = ApiSearchEmployeeParams(
    cardNumber = cardNumber,
    firstName = firstName,
    lastName = lastName,
    tpaId = tpaId,
    zipCode = zipCode,
    employerID = employerID,
    employeeID = employeeID
)

/**
 * Missing employer id or name become empty strings, so an Employer built here never holds null in
 * these fields.
 */
fun ApiEmployerResponse.toEmployer() = Employer(
    employerId = employerID ?: "",
    employerName = employerName ?: ""
)

fun ApiRegistrationSendCodeResponse.toRegistrationSendCodeResponse() =
    RegistrationSendCodeResponse(
        RSAId = RSAId,
        transactionId = transactionId
    )

/**
 * A null tpaId becomes an empty string and a null SMS-only flag becomes false; the other fields
 * pass through unchanged.
 */
fun ApiSearchEmployeeResponse.toSearchEmployeeResponse() = SearchEmployeeResponse(
    email = email,
    employeeId = employeeId,
    employeeStatus = employeeStatus,
    employerId = employerId,
    mobileNumber = mobileNumber,
    phone = phone,
    tpaId = tpaId ?: "",
    empeOtpViaSMSOnly = empeOtpViaSMSOnly ?: false
)

fun ApiRegistrationValidationResponse.toValidationResponse() = RegistrationValidationResponse(
    status = if (status == "0") ValidationCodeStatus.STATUS_0 else ValidationCodeStatus.OTHER,
    errorCode = errorCode,
    errorDescription = errorDescription
)
