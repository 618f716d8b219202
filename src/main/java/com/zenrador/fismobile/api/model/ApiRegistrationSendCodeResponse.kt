/*
 * Holds the RSAId and TransactionId returned after a code request.
 */
package com.zenrador.fismobile.api.model

/**
 * Both are nullable, but the validation request needs them non-null.
 */
data class ApiRegistrationSendCodeResponse(
    val RSAId: String?,
    val TransactionId: String?
)
