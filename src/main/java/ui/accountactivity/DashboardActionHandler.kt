/*
 * Handles a tap on an account activity menu item by branching on the item's tag against the
 * AccountActivityAction values. Most branches first report an analytics event through
 * EventReporter.trackDefaultParameters, using the host activity's settingsViewModel as the
 * reporter. They then navigate, show the filter dialog, or record the chosen action on the
 * fragment with setSelectedAction. A tag that matches none of the listed actions does nothing.
 */
package ui.accountactivity

import android.view.View
import app.analytics.AnalyticsEvents
import app.analytics.EventReporter
import app.common.UiExtensionsKt.navigateTo
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.requireBaseActivityFromView
import app.menu.HorizontalMenuItem
import com.fbas.fismobile.R
import app.base.BaseBindingActivity

/** The activity's analytics reporter (its settingsViewModel). */
private fun BaseBindingActivity<*>.eventTracker(): EventReporter = settingsViewModel

/**
 * view is used only to find the activity for the filter event; every other branch resolves the
 * activity from the fragment.
 */
class DashboardActionHandler(val view: View, val fragment: AccountActivityFragment) : Function1<HorizontalMenuItem, Unit> {
    // Reports the chosen account activity menu action and opens its screen or dialog.
    override fun invoke(item: HorizontalMenuItem) {
        when (item.tag) {
            AccountActivityAction.FILTER_ACTIVITY -> {
                EventReporter.trackDefaultParameters(requireBaseActivityFromView(view).eventTracker(), AnalyticsEvents.ACCOUNT_ACTIVITY_FILTER_OPENED)
                // The filter event is still reported when filterDialog is null and nothing opens.
                fragment.filterDialog?.show(fragment.parentFragmentManager)
            }
            // Paying a claim is the only action recorded without an analytics event.
            AccountActivityAction.PAY_CLAIM -> fragment.setSelectedAction(AccountActivityAction.PAY_CLAIM)
            AccountActivityAction.SCHEDULED_PAYMENTS -> {
                EventReporter.trackDefaultParameters(requireBaseActivityFromFragment(fragment).eventTracker(), AnalyticsEvents.SCHEDULED_PAYMENTS_OPENED)
                navigateTo(fragment, R.id.bill_pay_list, null, 6)
            }
            AccountActivityAction.ADD_EXPENSE -> {
                EventReporter.trackDefaultParameters(requireBaseActivityFromFragment(fragment).eventTracker(), AnalyticsEvents.EXPENSE_PORTAL_OPENED)
                navigateTo(fragment, R.id.claims_portal, null, 6)
            }
            AccountActivityAction.ADD_RECEIPT -> {
                EventReporter.trackDefaultParameters(requireBaseActivityFromFragment(fragment).eventTracker(), AnalyticsEvents.ADD_RECEIPT_OPENED)
                // As with MARK_AS_PAID, the event is reported before the fragment is told which
                // action was picked.
                fragment.setSelectedAction(AccountActivityAction.ADD_RECEIPT)
            }
            AccountActivityAction.HISTORICAL_ACTIVITY -> {
                EventReporter.trackDefaultParameters(requireBaseActivityFromFragment(fragment).eventTracker(), AnalyticsEvents.HISTORICAL_ACCOUNT_OPENED)
                navigateTo(fragment, R.id.historical_account_activity_fragment, null, 6)
            }
            AccountActivityAction.MARK_AS_PAID -> {
                EventReporter.trackDefaultParameters(requireBaseActivityFromFragment(fragment).eventTracker(), AnalyticsEvents.MARK_AS_PAID_OPENED)
                fragment.setSelectedAction(AccountActivityAction.MARK_AS_PAID)
            }
        }
    }
}
