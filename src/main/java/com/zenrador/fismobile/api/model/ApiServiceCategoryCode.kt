/*
 * Holds one service category from the API, with nullable flags, codes, certification text and a
 * nullable list of its tiers.
 */
package com.zenrador.fismobile.api.model

data class ApiServiceCategoryCode (

    val AllowESignature: Boolean?,
    val IsDirectSubmit: Boolean?,
    val AllowPayProvider: Boolean?,
    val AllowFutureDatedClaims: Boolean?,

    val ScCde: String?,
    val ScCdeDesc: String?,
    val CertificationName: String?,
    val CertificationText: String?,

    val ScCdeOptions: Int?,
    val ScKey: Int?,
    val ServiceCategoryTiers: List<ApiServiceCategoryTier>?

)
