/*
 * Carries a file's Base64 text plus its name, format code and content length.
 */
package com.zenrador.fismobile.api.model

data class ApiReceiptsResponse (
    val Base64: String?,
    val FileName: String?,
    val FileFormat: Int?,
    val ContentLength: Long?
)
