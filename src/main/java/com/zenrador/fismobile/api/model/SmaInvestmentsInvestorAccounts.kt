/*
 * Wraps a nullable list of accounts, so a null list and an empty list stay distinct.
 */
package com.zenrador.fismobile.api.model

data class SmaInvestmentsInvestorAccounts(
    val Accounts: List<SmaInvestmentsInvestorAccount>?,
)
