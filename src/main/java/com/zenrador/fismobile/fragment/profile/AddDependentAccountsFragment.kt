/*
 * Supplies the dependent accounts screen of the add dependent flow with its two view models. Both
 * are scoped to the add dependent graph's back stack entry, so every screen in that graph shares
 * the same instances. After a dependent is saved, it records an analytics event, shows a
 * confirmation dialog and returns to the profile screen.
 */
package com.zenrador.fismobile.fragment.profile

import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsEvents
import app.analytics.EventReporter.trackDefaultParameters
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.dependent.DependentAccountsFragment
import app.profile.AccountsViewModel
import app.profile.DependentEditorViewModel
import dialogs.showDialog
import com.fbas.fismobile.R
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class AddDependentAccountsFragment : DependentAccountsFragment() {

  // View models shared across the add dependent navigation graph
  private val accountsLazy = lazy<AccountsViewModel> {
    getSharedViewModel(AccountsViewModel::class, null, { findNavController().getBackStackEntry(R.id.add_dependent_graph) }, null)
  }

  override fun getAccountsViewModel() = accountsLazy.value

  private val dependentLazy = lazy<DependentEditorViewModel> {
    getSharedViewModel(DependentEditorViewModel::class, null, { findNavController().getBackStackEntry(R.id.add_dependent_graph) }, null)
  }

  override fun getDependentViewModel() = dependentLazy.value

  override fun showDependentMessage(it: String) {
    // Looked up before the dialog opens, so the OK callback uses this controller instead of
    // querying the fragment later.
    val navController = findNavController()
    requireBaseActivityFromFragment(this).settingsViewModel.trackDefaultParameters(AnalyticsEvents.DEPENDENT_ADDED)
    showDialog(
        R.string.add_dependent_dependent_saved_message,
        null,
        intArrayOf(R.string.ok),
        false
    ) {
      // Passing false keeps profile_fragment on the stack and removes only the screens above it.
      navController.popBackStack(R.id.profile_fragment, false)
    }
  }
}
