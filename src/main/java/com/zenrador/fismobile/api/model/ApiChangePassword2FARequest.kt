/*
 * Holds user name, password, token and the IsOobSMS flag; none may be null.
 */
package com.zenrador.fismobile.api.model

data class ApiChangePassword2FARequest(
    val IsOobSMS: Boolean,
    val UserName: String,
    val Password: String,
    val Token: String
)
