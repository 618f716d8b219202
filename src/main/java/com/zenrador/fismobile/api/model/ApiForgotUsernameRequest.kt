/*
 * Request body holding a single required, non-null email string.
 */
package com.zenrador.fismobile.api.model

data class ApiForgotUsernameRequest(val Email: String)
