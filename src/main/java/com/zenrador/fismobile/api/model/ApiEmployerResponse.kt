/*
 * Pairs an employer's ID with its name, and either may be null.
 */
package com.zenrador.fismobile.api.model

data class ApiEmployerResponse(
    val EmployerID: String?,
    val EmployerName: String?
)
