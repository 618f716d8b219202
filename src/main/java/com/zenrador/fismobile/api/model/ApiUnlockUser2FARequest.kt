/*
 * Holds request data with a user name, a token and the IsOobSMS flag, all non-null.
 */
package com.zenrador.fismobile.api.model

data class ApiUnlockUser2FARequest(
    val UserName: String,
    val Token: String,
    val IsOobSMS: Boolean
)
