/*
 * Holds a drug with its list of claims, where Claims may be null but Drug may not.
 */
package com.zenrador.fismobile.api.model

data class ApiDrugPricingResponse(
        val Claims: List<ApiDrugClaim>?,
        val Drug: ApiDrug
    )
