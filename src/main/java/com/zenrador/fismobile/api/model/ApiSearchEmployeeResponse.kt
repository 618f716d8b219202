/*
 * Holds one employee search result; every field is nullable, including the status and the SMS-only
 * OTP flag.
 */
package com.zenrador.fismobile.api.model

data class ApiSearchEmployeeResponse(
    val Email: String?,
    val EmployeeId: String?,
    val EmployeeStatus: Int?,
    val EmployerId: String?,
    val MobileNumber: String?,
    val Phone: String?,
    val TpaId: String?,
    val EmpeOtpViaSMSOnly: Boolean?
)
