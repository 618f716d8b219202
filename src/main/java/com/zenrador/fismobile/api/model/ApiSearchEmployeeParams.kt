/*
 * Employee search parameters: only TpaId is required, and the last three fields default to null.
 */
package com.zenrador.fismobile.api.model

data class ApiSearchEmployeeParams(
    val CardNumber: String?,
    val FirstName: String?,
    val LastName: String?,
    val TpaId: String,
    val ZipCode: String? = null,
    val EmployerID: String? = null,
    val EmployeeID: String? = null
)
