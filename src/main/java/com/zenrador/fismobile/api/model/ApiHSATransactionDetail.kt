/*
 * Holds one transaction's detail values in a data class with read-only properties, each of them
 * nullable, so any code reading a field must handle null.
 */
package com.zenrador.fismobile.api.model

data class ApiHSATransactionDetail(
    val CanUploadReceipt: Boolean?,
    val DisplayName: String?,
    val HSATransactionType: String?,
    val MerchantName: String?,
    val OriginCde: Int?,
    val ShowGreenColorFlag: Boolean?,
    val ShowHoverHelpFlag: Boolean?,
    val TransactionAdjudCde: Int?,
    val TransactionAdjudDetailCde: String?,
    val TransactionCde: Int?,
    val TransactionEligibleAmt: Double?,
    val TransactionType: String?
)
