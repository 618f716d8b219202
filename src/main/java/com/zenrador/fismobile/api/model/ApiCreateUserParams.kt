/*
 * Create-user parameters; only CardNumber and MobileNumber may be null, and MobileNumber defaults
 * to null when omitted.
 */
package com.zenrador.fismobile.api.model

data class ApiCreateUserParams(
    val AnalyzeRequest: ApiAnalyzeParams,
    val CardNumber: String?,
    val Email: String,
    val EmployeeId: String,
    val EmployerId: String,
    val FirstName: String,
    val LastName: String,
    val MobileNumber: String? = null,
    val Password: String,
    val UserId: String
)
