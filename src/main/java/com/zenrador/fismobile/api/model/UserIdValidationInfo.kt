/*
 * Holds the optional minimum and maximum user ID lengths as plain data, and either may be null.
 */
package com.zenrador.fismobile.api.model

data class UserIdValidationInfo(
    val MaxUserIdLength: Int?,
    val MinUserIdLength: Int?,
)
