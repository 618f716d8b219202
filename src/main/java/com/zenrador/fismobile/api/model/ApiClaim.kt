/*
 * Holds one claim record as a flat, immutable set of properties, nesting claimant,
 * displayable-field, receipt-info and receipt objects. Every property has a default, so an
 * instance can be built from any subset of named arguments. Most defaults are null, and data-class
 * equality, copy and toString cover all properties.
 */
package com.zenrador.fismobile.api.model

import java.util.Date

/**
 * The non-null defaults differ from the rest: ClaimKey and ExpenseKey start at -1, Notes is never
 * null, and ReceiptsInfo starts as an empty list. ServiceStartDate takes the current time at
 * construction, so two otherwise default instances made in different milliseconds compare unequal.
 * TxnAmtRefund is an Int while the other amounts are Double.
 */
data class ApiClaim(
    val AccountKey: Int? = null,
    val AcctTypeCde: String? = null,
    val AcctTypeDesc: String? = null,
    val CardHolderDisplay: Boolean? = null,
    val ClaimDesc: String? = null,
    val ClaimKey: Int = -1,
    val ClaimStatusMsg: String? = null,
    val Claimant: ApiClaimant? = null,
    val DisplayableFields: List<ApiDisplayableField>? = null,
    val EmployerId: String? = null,
    val ExpenseKey: Int = -1,
    val ExternalSeqNumber: Long? = null,
    val FileKey: Int? = null,
    val FlexAcctKey: Long? = null,
    val HasReceipt: Boolean? = null,
    val InsertDate: Date? = null,
    val InsertUserIdKey: Int? = null,
    val Notes: String = "",
    val PatientIdNum: String? = null,
    val PlanEndDate: Date? = null,
    val PlanStartDate: Date? = null,
    val ProviderDesc: String? = null,
    val ProviderId: String? = null,
    val ProviderName: String? = null,
    val PayProviderKey: String? = null,
    val ReceiptExpired: Boolean? = null,
    val ReceiptsInfo: List<ApiReceiptInfo>? = emptyList(),
    val ReimbModeCde: Int? = null,
    val ScCde: String? = null,
    val ScCdeDesc: String? = null,
    val ScTierKey: Long? = null,
    val ServiceEndDate: Date? = null,
    val ServiceStartDate: Date? = Date(),
    val SettlementDate: String? = null,
    val Status: String? = null,
    val TpaId: String? = null,
    val TrackingNum: String? = null,
    val TransactionDate: Date? = null,
    val TransactionId: String? = null,
    val TxnAmt: Double? = null,
    val TxnAmtDenied: Double? = null,
    val TxnAmtOrig: Double? = null,
    val TxnAmtPending: Double? = null,
    val TxnAmtRefund: Int? = null,
    val TxnCde: Int? = null,
    val TxnMsg: String? = null,
    val TxnOptions: Long? = null,
    val TxnOriginCde: Int? = null,
    val Type: String? = null,
    val UpdateDte: Date? = null,
    val UpdateUserIdKey: Int? = null,
    val IsESignatureClaim: Boolean? = null,
    val Receipt: ApiReceiptsResponse? = null,
    val __type: String? = null
)
