/*
 * Parcelable record of one error reported by the funding calculator; only severity is required.
 */
package com.zenrador.fismobile.repository.model.fundingCalculator

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FundingCalculatorError(
    val severity: String,
    val timestamp: String?,
    val message: String?,
    val referencedObjectType: String?,
    val details: String?
) : Parcelable
