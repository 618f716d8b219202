/*
 * Holds one coverage period's balances, dates and display flags. Every field is nullable, so
 * callers must handle missing values.
 */
package com.zenrador.fismobile.api.model

import java.util.Date

data class ApiCoveragePeriod(
	val AnnualElection: Double?,
	val AvailBal: Double?,
	val DisbBal: Double?,
	val DispPTD: Double?,
	val EndDate: Date?,
	val LifeEventDesc: String?,
	val PreauthBal: Double?,
	val StartDate: Date?,
	val SuspendActivity: Boolean?,
	val CustomPlanDescription: String?,
	val ShowCustomPlanDescriptionInCoveragePeriods: Boolean?
)
