/*
 * Holds one card record with dates kept as strings and status and issue codes as integers; every
 * field is nullable, so absent values arrive as null.
 */
package com.zenrador.fismobile.api.model

data class ApiCardResponse(
    val ActivationDate: String?,
    val CardIssueCde: Int?,
    val CardLast4Digits: String?,
    val CardProxyNumber: String?,
    val CardStatusCode: Int?,
    val DependentId: String?,
    val EmployeeId: String?,
    val FirstName: String?,
    val IssueDate: String?,
    val LastName: String?,
    val MailedDate: String?,
    val MiddleInitial: String?,
    val NamePrefix: String?
)
