/*
 * Plugs a ClosedAccountActivityViewModel into the base account activity screen and keeps history
 * shown. The view model is scoped to the account_activity_graph back stack entry.
 */
package com.zenrador.fismobile.fragment.accountactivity

import com.fbas.fismobile.R
import androidx.navigation.fragment.NavHostFragment
import app.accountactivity.filter.ClosedAccountActivityViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import ui.accountactivity.AccountActivityFragment as BaseAccountActivityFragment

class AccountActivityFragment : BaseAccountActivityFragment() {

    /**
     * Scoping to the graph entry makes this the same instance that MarkAsPaidFragment resolves, so
     * both screens share its state.
     */
    override val activityViewModel: ClosedAccountActivityViewModel by lazy {
        getSharedViewModel(ClosedAccountActivityViewModel::class, null, {
            NavHostFragment.findNavController(this).getBackStackEntry(R.id.account_activity_graph)
        }, null)
    }

    override val isHistoryHidden: Boolean
        get() = false
}
