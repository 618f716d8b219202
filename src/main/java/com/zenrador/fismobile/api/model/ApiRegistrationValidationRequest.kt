/*
 * Pairs a ValidationCode with the RSAId and TransactionId from the send-code response.
 */
package com.zenrador.fismobile.api.model

/**
 * Only PortfolioId and ValidationCode default to null.
 */
data class ApiRegistrationValidationRequest(
    val EmployeeId: String,
    val EmployerId: String,
    val PortfolioId: String? = null,
    val RequestFrom:Int,
    val RSAId: String,
    val TpaId: String,
    val TransactionId: String,
    val ValidationCode: String? = null
)
