/*
 * Connects the dependent editor form to the view model shared by the add dependent graph. When the
 * form resets, it moves on to the dependent accounts step.
 */
package com.zenrador.fismobile.fragment.profile

import androidx.navigation.fragment.findNavController
import app.common.UiExtensionsKt.requireMainActivityFromFragment
import app.dependent.EditDependentFragment2
import app.profile.DependentEditorViewModel
import com.fbas.fismobile.R
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class AddDependentFragment : EditDependentFragment2() {

  // View model shared across the add dependent navigation graph
  private val viewModelLazy = lazy<DependentEditorViewModel> {
    getSharedViewModel(DependentEditorViewModel::class, null, { findNavController().getBackStackEntry(R.id.add_dependent_graph) }, null)
  }

  override fun getFormViewModel() = viewModelLazy.value

  /**
   * Navigates through the main activity's navigateIfNotCurrent rather than this fragment's own
   * controller.
   */
  override fun onFormReset() {
    requireMainActivityFromFragment(this).navigateIfNotCurrent(
        R.id.action_add_dependent_accounts_fragment
    )
  }
}
