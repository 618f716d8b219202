/*
 * Holds one interval tracker record; only balance, remaining, spending limit and TpaId are
 * non-null, and the other fields may be null.
 */
package com.zenrador.fismobile.api.model

data class ApiIntervalTrackerInfo(
    val FlexAcctId: String?,
    val DepositLimit: Double?,
    val IntervalBalance: Double,
    val IntervalDeposits: Double?,
    val IntervalDisbursed: Double?,
    val IntervalPeriod: String?,
    val IntervalRemaining: Double,
    val IntervalType: Int?,
    val SpendingLimit: Double,
    val TpaId: String
)
