/*
 * Gathers an HSA contribution's fields for analytics and turns them into a map of strings keyed by
 * display names, leaving out every value that is null.
 */
package analytics

import androidx.databinding.ObservableField
import app.analytics.AnalyticsEventParams

/**
 * What the "HSA contribution submitted" event carries: whether the contribution came from an
 * opportunity, its year, the account with its balance and contribution totals, and the amount.
 */
class HsaContributionEvent(
    @JvmField val fromOpportunity: Boolean,
    @JvmField val contributionYear: String,
    @JvmField val flexAccountId: String?,
    @JvmField val balance: Double?,
    @JvmField val totalPriorContributions: Double?,
    @JvmField val totalAvailableToSpend: Double?,
    contributionAmount: ObservableField<Double?>
) : AnalyticsEventParams() {
    /**
     * Read from the observable once at construction, so later edits to the field are not reflected
     * here. A null drops "Contribution Amount" from the attributes; a value of 1500.0 is sent as
     * "1500.0".
     */
    @JvmField
    val amount: Double? = contributionAmount.get()

    /** The event's attributes, by the names the analytics service shows. */
    fun attributes(): Map<String, String> = listOf(
        "From Opportunity" to fromOpportunity.toString(),
        "Contribution Year" to contributionYear,
        "Account ID" to flexAccountId,
        "Account Balance" to balance?.toString(),
        "Total Prior Contributions" to totalPriorContributions?.toString(),
        "Total Available To Spend" to totalAvailableToSpend?.toString(),
        "Contribution Amount" to amount?.toString()
    ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
}
