/*
 * Carries the isOobSMS flag, user name, password and token for a two-factor password change
 * request.
 */
package com.zenrador.fismobile.repository.model.mfa

data class ChangePassword2FARequest(val isOobSMS: Boolean,
                                    val userName: String,
                                    val password: String,
                                    val token: String)
