/*
 * Carries amounts, merchant data and reasons for one card transaction; amounts are nullable
 * doubles, so callers must handle null before arithmetic.
 */
package com.zenrador.fismobile.api.model

data class ApiCardTransactionDetails(
    val AccountTypeCode: String?,
    val ApprovedAmount: Double?,
    val BalanceDueAmount: Double?,
    val DenialReason: String?,
    val IneligibleAmount: Double?,
    val IneligibleReason: String?,
    val MerchantName: String?,
    val MerchantType: String?,
    val PostedAmount: Double?
)
