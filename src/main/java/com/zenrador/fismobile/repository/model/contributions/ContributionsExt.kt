/*
 * Converts contributions between API and repository models. API contributions become Contribution
 * values with a parsed date and split amounts. Submit models map back to the API request, and the
 * bank account is converted only when present.
 */
package com.zenrador.fismobile.repository.model.contributions

import org.threeten.bp.LocalDate
import com.zenrador.fismobile.api.model.ApiContribution
import com.zenrador.fismobile.api.model.ApiContributionForSubmit
import com.zenrador.fismobile.repository.model.account.toApiExternalBankAccount
import com.zenrador.fismobile.repository.model.contribution.Contribution
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

fun ApiContribution.toContribution(): Contribution {
    val flexAcctKey = this.FlexAcctKey ?: -1L
    // DisplayDte must be an eight-digit year-month-day string, because any other text makes parse
    // throw.
    val date = DateTimeFormatter.ofPattern(
        "yyyyMMdd",
        Locale.US
    ).parse(DisplayDte, LocalDate.FROM)
    // The employer amount is the total minus the employee share, with a missing value counted as
    // 0.0. For example, a total of 100.0 and an employee share of 40.0 give 60.0.
    val contributionAmount = (this.DepositAmtTotal ?: 0.0) - (this.DepositAmtEmpe ?: 0.0)
    val empeAmount = this.DepositAmtEmpe ?: 0.0

    return Contribution(
        flexKey = flexAcctKey,
        contributionDate = date,
        employerAmount = contributionAmount,
        employeeAmount = empeAmount,
    )
}

fun ContributionForSubmit.toApiContributionForSubmit(): ApiContributionForSubmit {
    return ApiContributionForSubmit(
        depositAmtEmpe,
        depositAmtTotal,
        displayDte,
        effectiveDte,
        externalAccountDebitDte,
        externalBankAccount?.toApiExternalBankAccount(),
        externalBankAcctKey,
        flexAcctKey,
        notes,
        pendingContribStatusEnumeration,
        pendingContributionYearEnumeration,
        tpaId
    )
}
