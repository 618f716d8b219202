/*
 * Logs an analytics event with the selected tab's label, then stores the matching filter type in
 * the fragment's tabs view model and highlights that tab.
 */
package com.zenrador.fismobile.fragment.account

import android.view.View
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.google.android.material.tabs.TabLayout
import app.analytics.AnalyticsEventParams
import app.analytics.AnalyticsEvents
import app.common.EmptyTabSelectedListener
import app.common.UiExtensionsKt.requireBaseActivityFromView
import app.common.requireBaseActivityFromView

class AccountsTabListener(
    private val view: View,
    private val fragment: AccountsFragment,
) : EmptyTabSelectedListener() {

    override fun onTabSelected(tab: TabLayout.Tab) {
        val baseActivity = view.requireBaseActivityFromView()
        baseActivity.settingsViewModel.trackEvent(
            AnalyticsEvents.ACCOUNTS_SHOW_YEARS,
            AnalyticsEventParams(tab.text.toString())
        )

        // The tab position indexes AccountsFilterType in declaration order, so tab order must
        // match it; position 1 selects the second constant.
        fragment.tabsViewModel.filterType = AccountsFilterType.values()[tab.position]
        fragment.highlightTab(tab.position)
    }
}
