/*
 * Pairs one pharmacy with its cost and claim response, and any of the three may be null.
 */
package com.zenrador.fismobile.api.model

data class ApiDrugClaim(
    val Pharmacy: ApiPharmacy?,
    val Cost: ApiCost?,
    val Response: ApiDrugClaimResponse?
)
