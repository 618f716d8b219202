/*
 * Carries the data for one contribution submission. Deposit amounts default to 0.0 and the two
 * account keys default to 0 when omitted.
 */
package com.zenrador.fismobile.api.model

import java.util.Date

/**
 * Dates stay strings here, except the external debit date, which is a nullable Date.
 */
data class ApiContributionForSubmit (
	val DepositAmtEmpe :Double = 0.0,
	val DepositAmtTotal :Double = 0.0,
	val DisplayDte :String,
	val EffectiveDte :String,
	val ExternalAccountDebitDte :Date?,
	val ExternalBankAccount :ApiExternalBankAccount?,
	val ExternalBankAcctKey :Long = 0,
	val FlexAcctKey :Long = 0,
	val Notes :String? = null,
	val PendingContribStatusEnumeration :Int,
	val PendingContributionYearEnumeration :Long,
	val TpaId :String?
)
