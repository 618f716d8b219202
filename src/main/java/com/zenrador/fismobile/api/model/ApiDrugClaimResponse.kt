/*
 * Carries a claim's status and message text, and either may be absent.
 */
package com.zenrador.fismobile.api.model

data class ApiDrugClaimResponse(
    val Status: String?,
    val Message: String?
)
