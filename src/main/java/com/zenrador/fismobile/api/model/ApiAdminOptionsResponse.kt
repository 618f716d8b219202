/*
 * Holds nullable admin option values, so any absent field stays null.
 */
package com.zenrador.fismobile.api.model

data class ApiAdminOptionsResponse(
    val TpaOption: Long?,
    val TpaOptionExt: Long?,
    val UserIdValidation: UserIdValidationInfo?,
)
