/*
 * Uses the same base screen as AccountActivityFragment, but backs it with the
 * OpenAccountActivityViewModel shared through the account_activity_graph back stack entry.
 */
package com.zenrador.fismobile.fragment.accountactivity

import com.fbas.fismobile.R
import androidx.navigation.fragment.NavHostFragment
import app.accountactivity.filter.OpenAccountActivityViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import ui.accountactivity.AccountActivityFragment as BaseAccountActivityFragment

class HistoricalAccountActivityFragment : BaseAccountActivityFragment() {

    override val activityViewModel: OpenAccountActivityViewModel by lazy {
        getSharedViewModel(OpenAccountActivityViewModel::class, null, {
            NavHostFragment.findNavController(this).getBackStackEntry(R.id.account_activity_graph)
        }, null)
    }

    /**
     * AccountActivityFragment reports false, but this screen hides history, and the value is fixed
     * when the fragment is built.
     */
    override val isHistoryHidden: Boolean = true
}
