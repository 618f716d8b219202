/*
 * Wraps an optional ApiCreateUserAction together with a nullable numeric Status.
 */
package com.zenrador.fismobile.api.model

data class ApiCreateUserResponse(
    val Response: ApiCreateUserAction?,
    val Status: Int?
)
