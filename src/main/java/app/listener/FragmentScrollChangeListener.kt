/*
 * The flag on each listener instance makes the report happen at most once for that listener,
 * however often the user scrolls back to the end.
 */
package app.listener

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsEvents
import app.analytics.EventReporter
import app.common.UiExtensionsKt

/**
 * Scroll listener of the account tabs' scroll views; [kind] names the screen (10 the
 * beneficiaries, 13 the contributions summary). When the view reaches the end of its content
 * the account view scroll is reported once, as the account details tab does.
 */
class FragmentScrollChangeListener(val kind: Int, val fragment: Fragment) : NestedScrollView.OnScrollChangeListener {
    private var bottomReached = false

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Without a child there is nothing to measure, so no check is made.
        val content = v.getChildAt(0) ?: return
        // The end counts as reached once the scroll offset covers the overflow: content 2400 px
        // tall in a 1600 px view reaches it at scrollY 800. A detached fragment is skipped because
        // the base activity lookup needs the activity.
        if (!bottomReached && scrollY >= content.height - v.height && fragment.activity != null) {
            EventReporter.logEvent(
                UiExtensionsKt.requireBaseActivityFromFragment(fragment).settingsViewModel,
                AnalyticsEvents.ACCOUNT_VIEW_SCROLLED
            )
            bottomReached = true
        }
    }
}
