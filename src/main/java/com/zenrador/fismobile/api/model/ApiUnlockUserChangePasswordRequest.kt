/*
 * Carries a user name and password together in one request.
 */
package com.zenrador.fismobile.api.model

data class ApiUnlockUserChangePasswordRequest(
    val UserName: String,
    val Password: String
)
