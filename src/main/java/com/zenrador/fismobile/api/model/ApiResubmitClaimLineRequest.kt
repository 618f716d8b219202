/*
 * Resubmits a claim line; the two Boolean flags are required, while PayProviderKey, ClaimLine,
 * ExternalClaimID and ReimbMethod may be null.
 */
package com.zenrador.fismobile.api.model

data class ApiResubmitClaimLineRequest(
    val AllowPosOffset: Boolean,
    val IsPayProvider: Boolean,
    val PayProviderKey: Long?,
    val ClaimLine: Int?,
    val ExternalClaimID: String?,
    val ReimbMethod: Int?
)
