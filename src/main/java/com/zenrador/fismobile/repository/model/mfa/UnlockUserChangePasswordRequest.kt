/*
 * Holds the user name and new password for an unlock-with-password-change request.
 */
package com.zenrador.fismobile.repository.model.mfa

data class UnlockUserChangePasswordRequest(val userName: String,
                                           val password: String)
