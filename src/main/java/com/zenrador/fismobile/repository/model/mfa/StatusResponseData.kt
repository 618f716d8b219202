/*
 * Nullable error code, description and status, filled from ApiStatusResponseData by
 * toStatusResponseData.
 */
package com.zenrador.fismobile.repository.model.mfa

data class StatusResponseData(val errCode: String?,
                              val errDesc: String?,
                              val status: String?)
