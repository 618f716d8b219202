/*
 * Holds a status result as three nullable strings: error code, error description and status.
 */
package com.zenrador.fismobile.api.model

data class ApiStatusResponseData(
    val ErrCode: String?,
    val ErrDesc: String?,
    val Status: String?
)
