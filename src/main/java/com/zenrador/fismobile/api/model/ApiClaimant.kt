/*
 * Immutable claimant record with field-by-field data-class equality.
 */
package com.zenrador.fismobile.api.model

/**
 * Only TpaId is required; integer keys default to -1, other strings to null.
 */
data class ApiClaimant(
    val CardholderKey: Int = -1,
    val CardholderTypeCde: Int = -1,
    val FxDisplayName: String? = null,
    val FirstName: String? = null,
    val LastName: String? = null,
    val TpaId: String,
    val EmprId: String? = null,
    val Initial: String? = null,
    val NamePrefix: String? = null,
    val SocSecNum: String? = null,
    val CardNum: String? = null,
)
