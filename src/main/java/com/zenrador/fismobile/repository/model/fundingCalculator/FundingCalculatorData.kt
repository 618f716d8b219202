/*
 * Repository model for a funding calculation result, built from the API model and parcelable for
 * passing between Android components.
 */
package com.zenrador.fismobile.repository.model.fundingCalculator

import android.os.Parcelable

import com.zenrador.fismobile.repository.model.condition.DependentCondition
import com.zenrador.fismobile.repository.model.opportunity.CostEstimate
import com.zenrador.fismobile.repository.model.opportunity.HsaBalanceEstimates

import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable; an absent API list stays null, not empty.
 */
@Parcelize
data class FundingCalculatorData (
    val pan: String?,
    val participantId: String?,
    val conditions: List<DependentCondition>?,
    val costEstimates: List<CostEstimate>?,
    val hsaBalanceEstimates: List<HsaBalanceEstimates>?,
    val errors: List<FundingCalculatorError>?
) : Parcelable
