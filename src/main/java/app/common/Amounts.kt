package app.common

import com.zenrador.fismobile.repository.model.accountactivity.ExpenseDetails
import com.zenrador.fismobile.repository.model.contribution.ContributionByYear

/** The amount in the app's currency format. */
fun Number.asCurrency(): String = FormatUtils.formatCurrency(toDouble())

/** What is left of the year's IRS limit (family or single) after the contributions so far, never below zero. */
fun remainingContribution(year: ContributionByYear, isFamilyMode: Boolean): Double =
    maxOf(0.0, (if (isFamilyMode) year.familyIRSLimit else year.singleIRSLimit) - year.totalContributionsYTD)

/** The responsibility of a claim line not yet paid from the accounts, out of pocket or by offset; 0 without details. */
fun remainingResponsibility(details: ExpenseDetails?): Double =
    if (details == null) 0.0
    else details.totalResponsibilityAmount - details.benefitAmount - details.outOfPocketAmount - details.offsetAmount
