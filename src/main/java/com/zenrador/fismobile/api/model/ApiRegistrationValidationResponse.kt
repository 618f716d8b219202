/*
 * Holds a validation reply's error code, error description and status, each of which may be null.
 */
package com.zenrador.fismobile.api.model

data class ApiRegistrationValidationResponse(
    val ErrorCode: String?,
    val ErrorDescription: String?,
    val Status: String?
)
