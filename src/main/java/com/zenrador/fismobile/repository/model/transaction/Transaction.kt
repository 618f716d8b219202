/*
 * Holds one account transaction as a Parcelable record whose constructor values are the only
 * parceled state. Tax flags are computed once at construction from the raw strings. Type and claim
 * flags are recomputed on each read through the enum converters. None of these derived values are
 * parceled, so they are rebuilt after unparceling.
 */
package com.zenrador.fismobile.repository.model.transaction

import android.os.Parcelable
import com.zenrador.fismobile.repository.model.accountactivity.DepositDetails
import app.parallel.HasId
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class Transaction(
    val transactionId: String,
    val date: Date?,
    val accountFlexKey: Long,
    val status: TransactionStatus,
    val statusText: String,
    val amount: Double,
    val balanceDue: Double,
    val type: String,
    val transactionAdjCde: TransactionAdjCde,
    val claimId: String?,
    val claimant: String,
    val description: String,
    val serviceStartDate: Date?,
    val settlementDate: String,
    val fxClaimStatus: Int?,
    val fXClaimReimbursedTotalAmt: Double,
    val eligibleAmount: Double,
    val seqNumber : Long,
    val hsaTransactionType: String?,
    val hasReceipt: Boolean,
    val canUploadReceipt: Boolean,
    val hasBalanceDue: Boolean = false,
    val postTaxAmtRaw: String?,
    val preTaxAmtRaw: String?,
    val taxYear: String?,
    val depositDetails: DepositDetails?
) : Parcelable, HasId<String> {

    @IgnoredOnParcel
    val fxClaimStatusEnum: FXClaimStatusEnum
        get() = FXClaimStatusEnum.fromInt(fxClaimStatus)

    @IgnoredOnParcel
    val transactionType: TransactionType
        get() = TransactionType.convert(type)

    /**
     * Trims and parses the raw text, so " 12.50 " gives 12.5, while null or "abc" gives 0.0.
     */
    @IgnoredOnParcel
    val postTaxAmtDouble: Double = postTaxAmtRaw?.trim()?.toDoubleOrNull() ?: 0.0
    @IgnoredOnParcel
    val preTaxAmtDouble: Double = preTaxAmtRaw?.trim()?.toDoubleOrNull() ?: 0.0
    @IgnoredOnParcel
    private val taxYearInt: Int = taxYear?.toIntOrNull() ?: 0
    /**
     * This is false when both amounts parse to zero or both raw strings are blank. For example,
     * pre "0" with post null gives false.
     */
    @IgnoredOnParcel
    val hasTaxAmt: Boolean = !((postTaxAmtDouble == 0.0 && preTaxAmtDouble == 0.0) ||
            ((preTaxAmtRaw.isNullOrBlank()) && (postTaxAmtRaw.isNullOrBlank())))
    /**
     * A non-numeric or missing year parses to 0, so this stays false.
     */
    @IgnoredOnParcel
    val hasTaxYear: Boolean = taxYearInt > 0 && hasTaxAmt

    @IgnoredOnParcel
    val isTypeCard: Boolean
        get() = transactionType == TransactionType.CARD

    @IgnoredOnParcel
    val isDepositDetails: Boolean
        get() = depositDetails != null && depositDetails.forfeitedAmount!! > 0.0

    @IgnoredOnParcel
    val isFX: Boolean
        get() = !(fxClaimStatus == null || FXClaimStatusEnum.NONE == fxClaimStatusEnum)

    override fun getId(): String = transactionId
}

const val SENDER_BILLPAY = "BILLPAY"
const val SENDER_CLAIMS = "CLAIMS"
