/*
 * Models one account transaction or claim line as a flat record of amounts, dates, status codes,
 * claimant and provider details, with nested receipt and deposit data.
 */
package com.zenrador.fismobile.api.model

import java.util.Date

/**
 * Every property is nullable, so callers must handle null for each one. Types are mixed: most
 * amounts are Double, but PostTaxAmt, PreTaxAmt, TaxYear and SettlementDate are String, while
 * ServiceStartDate and TransactionDate are Date. As a data class, equality, hashing, copy and
 * toString cover all properties, including the nested list and details object.
 */
data class ApiTransaction(
    val AcctTypeDesc: String?,
    val AcctTypeCode: String?,
    val AdjustedClaimLine: Int?,
    val BalanceDue: Double?,
    val CanUploadReceipt: Boolean?,
    val Claimant: String?,
    val ClaimLine: Int?,
    val Description: String?,
    val DisplayName: String?,
    val ExternalClaimID: String?,
    val FirstName: String?,
    val FlexAcctKey: Long?,
    val FXClaimDeductibleTotalAmt: Double?,
    val FXClaimReimbursedToMemberTotalAmt: Double?,
    val FXClaimReimbursedTotalAmt: Double?,
    val FXClaimRequestedTotalAmt: Double?,
    val FXClaimStatus: Int?,
    val FXClaimStatusDesc: String?,
    val HasReceipt: Boolean?,
    val HSATransactionType: String?,
    val LastName: String?,
    val MerchantName: String?,
    val OriginCde: Int?,
    val OutOfPocketAmt: Double?,
    val PayProviderKey: Int?,
    val ProviderId: String?,
    val ProviderName: String?,
    val ReceiptExpired: Boolean?,
    val ReceiptsInfo: List<ApiReceiptInfo>?,
    val RenderingProvider: String?,
    val RenderingProviderId: String?,
    val SeqNumber: Long?,
    val ServiceStartDate: Date?,
    val SettlementDate: String?,
    val TransactioAdjudCde: Int?,
    val TransactioAdjudDetailCde: String?,
    val TransactionAmt: Double?,
    val TransactionCde: Int?,
    val TransactionDate: Date?,
    val TransactionEligibleAmt: Double?,
    val TransactionId: String?,
    val TransactionStatus: String?,
    val TransactionType: String?,
    val TxnStatusToolTipText: Boolean?,
    val PostTaxAmt: String?,
    val PreTaxAmt: String?,
    val TaxYear: String?,
    val DepositDetails: ApiDepositDetails?
)
