/*
 * Holds one expense line record with its money amounts, claim and member keys, provider contact
 * fields and service dates, and has no behaviour beyond what a data class generates.
 */
package com.zenrador.fismobile.api.model

import java.util.Date

/**
 * Every property is nullable and has no default, so each constructor call must pass all values,
 * using null where a value is absent. The generated equals, hashCode, toString and copy cover all
 * of them. ServiceStartDte and ServiceEndDte are mutable java.util.Date objects that copy() shares
 * rather than clones, while SetlDte is kept as a String.
 */
data class ApiExpensesDetail(
    val AboveRcAmount: Double?,
    val AppliedToDeductible: Double?,
    val BenefitMaxMetAmount: Double?,
    val BilledAmt: Double?,
    val BillingProviderTaxId: String?,
    val CarrierId: String?,
    val ClaimId: String?,
    val ClaimKey: Int?,
    val ClaimLineNum: Int?,
    val ClaimTypeCde: Int?,
    val CoPayAmt: Double?,
    val CoinsAmt: Double?,
    val DeductibleAmt: Double?,
    val DepKey: Int?,
    val DependentId: String?,
    val DescOfService: String?,
    val ETxnSeqNum: Int?,
    val EmpeKey: Int?,
    val EmpePaidAmt: Double?,
    val ExpenseKey: Int?,
    val ExpenseStatus: String?,
    val FileKey: Long?,
    val FirstName: String?,
    val InsAmtAllowed: Double?,
    val InsAmtPaid: Double?,
    val LastName: String?,
    val NotCoveredAmount: Double?,
    val Notes: String?,
    val OffsetAmt: Double?,
    val OriginCde: Int?,
    val PayProviderKey: Long?,
    val ProviderAddress1: String?,
    val ProviderAddress2: String?,
    val ProviderCity: String?,
    val ProviderCountryCde: String?,
    val ProviderId: String?,
    val ProviderName: String?,
    val ProviderPhone: String?,
    val ProviderState: String?,
    val ProviderZip: String?,
    val RbbExcessAmount: Double?,
    val RenderingProvider: String?,
    val RenderingProviderId: String?,
    val ServiceCategoryCode: String?,
    val ServiceCategoryTierId: String?,
    val ServiceEndDte: Date?,
    val ServiceStartDte: Date?,
    val SetlDte: String?,
    val TotalPatientRespAmt: Double?,
    val TotalReimbAmt: Double?,
    val TpaId: String?,
    val TxnKey: String?,
    val eClaimOptions: Int?,
    val eClaimUIStatus: Int?
)
