/*
 * Derives the balance figures shown for an account as BalanceInfo values, each holding a value, a
 * string resource and sometimes a label taken from the account's displayable fields. There are
 * three kinds: a primary balance, a total balance (contributions or amount spent) and a limit
 * balance. getCombinedBalances pairs the total with the limit, or with the primary balance for an
 * HSA with advance access. Label lookups go through findDisplayableField, which matches a field by
 * its original name or by an alias listed under DisplayableFields. The file also maps filter tabs
 * to string resources and decides deposit-link permission, active bank accounts, chart visibility
 * and balance color.
 */
package app.accountactivity

import kotlin.math.roundToInt
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.account.BalanceInfo
import com.zenrador.fismobile.repository.model.account.DisplayableField
import com.zenrador.fismobile.repository.model.account.DisplayableFields
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo
import com.zenrador.fismobile.repository.model.account.PlanOptions2Flags
import com.zenrador.fismobile.repository.model.contribution.ContributionByYear
import java.math.BigDecimal
import kotlin.math.abs
import kotlin.math.floor

/**
 * Helpers for balance extraction from accounts.
 */

/**
 * Pairs the total balance value with the limit balance value.
 * For HSA with advance access, the second value is the primary balance (balance plus advance available).
 */
fun Account.getCombinedBalances(): Pair<Number?, Number?>? {
    // With no total balance the whole pair is null even if a limit exists, whereas hasAnyBalance
    // checks the two separately.
    val totalBalance = getTotalBalanceInfo()
    return when {
        totalBalance == null -> null
        // The second value here is balance plus advance available, while getLimitBalance would
        // give the advance available alone.
        isHSA && this.isHSAAdvanceAccessible -> Pair(totalBalance.value, this.getPrimaryBalance().value)
        else -> Pair(totalBalance.value, this.getLimitBalance()?.value)
    }
}

fun Account.getInvestmentsBalance(): BalanceInfo? =
    when {
        // The investor summary wins over the portfolio branch; a missing equity value becomes 0.0,
        // so a BalanceInfo is still returned rather than null.
        this.hasInvestorAccountSummary ->
            BalanceInfo(
                value = BigDecimal.valueOf(this.investorAccountSummary?.equity?.equityValue ?: 0.0),
                labelResId = R.string.accounts_investments_balance
            )

        (this.isHSA || this.isVEBA) && this.portfolioBalance > 0 ->
            BalanceInfo(value = BigDecimal(this.portfolioBalance), labelResId = R.string.accounts_investments_balance)

        else -> null
    }

fun Account.getPrimaryBalance(): BalanceInfo {
    // Branch order matters: the advance-access check runs before the dormant check.
    val result = when {
        isHSA && this.isHSAAdvanceAccessible ->
            BalanceInfo(
                value = this.balance + this.hsaAdvance.current.available,
                labelResId = R.string.accounts_total_balance
            )

        this.isDormant ->
            BalanceInfo(
                value = this.balance,
                labelResId = R.string.accounts_dormant_balance
            )

        else ->
            BalanceInfo(
                value = this.balance,
                labelResId = R.string.accounts_current_balance,
                label = this.getFieldLabel(DisplayableFields.Balance.apiDfName)
            )
    }

    // For HSA or VEBA accounts the label and resource are overwritten while the value computed
    // above is kept. For example, a balance of 100 with 50 advance available still yields 150.
    if(this.isHSA || this.isVEBA) {
        return result.copy(label = "Available Cash", labelResId = R.string.accounts_available_cash)
    }

    return result
}

fun Account.getTotalBalanceInfo(): BalanceInfo? =
    when {
        // For an advance-access HSA the total is the plain balance, without the advance.
        this.isHSA && this.isHSAAdvanceAccessible ->
            BalanceInfo(value = this.balance, labelResId = R.string.accounts_available_balance)

        // The current calendar year from the device clock is the key; if there is no entry for
        // that year the result is null. The cast throws if the entry is not a ContributionByYear.
        this.isHSA || this.isVEBA ->
            this.contributionSummary[org.threeten.bp.Year.now().value]?.let { ytd ->
                val bucket = ytd as ContributionByYear
                BalanceInfo(value = bucket.totalContributionsYTD, labelResId = R.string.accounts_contributions)
            }

        // Only accounts that expose a PaidYTD field, directly or through an alias, get a spent
        // balance, and its value is payments.
        this.getFieldLabel(DisplayableFields.PaidYTD.apiDfName) != null ->
            BalanceInfo(
                label = this.getFieldLabel(DisplayableFields.PaidYTD.apiDfName),
                labelResId = R.string.accounts_spent,
                value = this.payments
            )

        else -> null
    }

fun Account.getLimitBalance(): BalanceInfo? =
    when {
        this.isHSA && this.isHSAAdvanceAccessible ->
            BalanceInfo(
                value = this.hsaAdvance.current.available,
                labelResId = R.string.accounts_hsa_advance_balance
            )

        this.isHSA || this.isVEBA ->
            this.contributionSummary[org.threeten.bp.Year.now().value]?.let { ytd ->
                val bucket = ytd as ContributionByYear
                // The IRS limit is the single or the family amount, chosen by the bucket's
                // isSingle flag.
                BalanceInfo(
                    value = if (bucket.isSingle) bucket.singleIRSLimit else bucket.familyIRSLimit,
                    labelResId = R.string.accounts_irs_limit
                )
            }

        // A null IsEmprPlanMonthlyLimit counts as false. Commuter accounts get no limit from this
        // branch or the next.
        !this.isCommuter && this.IsEmprPlanMonthlyLimit == true ->
            BalanceInfo(value = this.monthlySpendingLimit, labelResId = R.string.spending_limit)

        !this.isCommuter && this.getFieldLabel(DisplayableFields.AnnualElection.name) != null ->
            BalanceInfo(
                value = this.annualElection,
                labelResId = R.string.accounts_annual_allocation,
                label = this.getFieldLabel(DisplayableFields.AnnualElection.apiDfName)
            )

        else -> null
    }

/**
 * Both lookups may run; the limit is computed only when the total is null.
 */
fun Account.hasAnyBalance(): Boolean = this.getTotalBalanceInfo() != null || this.getLimitBalance() != null

/**
 * Linking is allowed unless planOptions2 carries the prevent-linking flag.
 */
fun Account.isDepositLinkingAllowed(): Boolean =
    !app.common.hasFlag(this.planOptions2, PlanOptions2Flags.PreventDepAcctLinkingByParticipant)

/**
 * Only accounts with status code 1 are kept, and a null status is read as 0, so those accounts are
 * excluded. Each access builds a new list.
 */
val Account.activeExternalBankAccounts: ArrayList<ExternalBankAccountInfo>
    get() = this.externalBankAccounts
        .filterTo(ArrayList()) { it.bankAccountStatusCdeEnumeration ?: 0 == 1 }

// The chart is hidden when the plan year spans 731 days or more.
val Account.showsDeadlinesChart: Boolean
    get() = !this.hideDeadlinesChartAndData &&
            !this.isHSA && !this.isVEBA && !this.isCommuter &&
            !(this.planStartDate != null && this.planEndDate != null &&
                    (floor(abs(this.planEndDate!!.time - this.planStartDate!!.time).toDouble() / 86400000)).roundToInt() >= 731)


fun Account.hasDisplayableField(fieldName: String): Boolean =
    this.findDisplayableField(fieldName) != null

/**
 * HSA and VEBA accounts always count as having a balance field. For other accounts the Balance
 * name must match exactly, with case mattering, unlike the case-insensitive findDisplayableField.
 */
fun Account.hasBalanceField(): Boolean =
    this.isVEBA || this.isHSA || this.displayableFields.any { it.originalFieldName == DisplayableFields.Balance.apiDfName }

/**
 * Finds the displayable field whose original name matches the given name, or the API name of the
 * DisplayableFields entry that lists the given name among its alternative names (case-insensitive).
 */
fun Account.findDisplayableField(name: String): DisplayableField? {
    // The alias is resolved from the first enum entry whose alternative names contain the name.
    // For example, passing an alias makes fields named by that entry's apiDfName match as well.
    val fallback = DisplayableFields.values().firstOrNull { field ->
        field.alternativeNames?.any { it.equals(name, true) } == true
    }?.apiDfName

    // The first field in list order that matches either the direct name or the alias wins; a
    // direct match does not take priority.
    return this.displayableFields.find {
        val p = it.originalFieldName
        p.equals(name, true) || (fallback != null && p.equals(fallback, true))
    }
}

/**
 * Returns the label text for a displayable field by original name or alternative alias.
 */
fun Account.getFieldLabel(fieldName: String): String? =
    this.findDisplayableField(fieldName)?.label?.toString()

/**
 * The field's name is trimmed but compared with case mattering. A null list gives null, and a null
 * name matches a field whose original name is null.
 */
fun List<DisplayableField>?.findFieldByOriginalName(name: String?): DisplayableField? {
    return this?.firstOrNull { field ->
        val original = field.originalFieldName
        val trimmedOriginal = original?.trim()?.toString()
        trimmedOriginal == name
    }
}

/**
 * Any filter type other than these four throws.
 */
fun AccountsFilterType.getEmptyTabMessage(): Int = when(this) {
    AccountsFilterType.ALL -> R.string.accounts_tab_all_empty
    AccountsFilterType.CURRENT -> R.string.accounts_tab_current_empty
    AccountsFilterType.PREVIOUS -> R.string.accounts_tab_previous_empty
    AccountsFilterType.FUTURE -> R.string.accounts_tab_future_empty
    else -> throw IllegalArgumentException("Unknown AccountsFilterType $this")
}

fun AccountsFilterType.getTabTitle(): Int = when (this) {
    AccountsFilterType.ALL -> R.string.accounts_tab_all
    AccountsFilterType.CURRENT -> R.string.accounts_tab_current
    AccountsFilterType.PREVIOUS -> R.string.accounts_tab_previous
    AccountsFilterType.FUTURE -> R.string.accounts_tab_future
    else -> throw IllegalArgumentException("Unknown AccountsFilterType $this")
}

/**
 * Returns a color resource id: the dormant color for dormant accounts and the primary color
 * otherwise.
 */
fun Account.getBalanceColor() =
    if (this.isDormant)
        R.color.dormant_color
    else
        R.color.primary
