/*
 * Describes one calculator error; only Severity is required, other fields are optional.
 */
package com.zenrador.fismobile.api.model

data class ApiFundingCalculatorError(
    val Severity: String,
    val Timestamp: String?,
    val Message: String?,
    val ReferencedObjectType: String?,
    val Details: String?
)
