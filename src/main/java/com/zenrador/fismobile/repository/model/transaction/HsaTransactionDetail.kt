/*
 * Immutable HSA transaction detail that Android components can pass to each other inside a Parcel.
 */
package com.zenrador.fismobile.repository.model.transaction

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code; only originCde and transactionAdjudCde are non-null, so
 * readers must handle null for every other field.
 */
@Parcelize
data class HsaTransactionDetail(

	val canUploadReceipt: Boolean?,

	val displayName: String?,

	val hsaTransactionType: String?,

	val merchantName: String?,

	val originCde: HsaTransactionOriginCode,

	val showGreenColorFlag: Boolean?,

	val showHoverHelpFlag: Boolean?,

	val transactionAdjudCde: HsaTransactionAdjudCde,

	val transactionAdjudDetailCde: String?,

	val transactionCde: Int?,

	val transactionEligibleAmt: Double?,

	val transactionType: String?,
) : Parcelable
