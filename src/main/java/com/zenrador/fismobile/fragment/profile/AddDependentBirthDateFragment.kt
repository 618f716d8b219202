/*
 * Gives the birth date picker of the add dependent flow the editor view model scoped to the add
 * dependent graph. The chosen date therefore lands in the same instance the other screens of that
 * flow use.
 */
package com.zenrador.fismobile.fragment.profile

import androidx.navigation.fragment.findNavController
import app.dependent.DatePickerBaseFragment
import app.profile.DependentEditorViewModel
import com.fbas.fismobile.R
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class AddDependentBirthDateFragment : DatePickerBaseFragment() {

  // View model shared across the add dependent navigation graph
  private val viewModelLazy = lazy<DependentEditorViewModel> {
    getSharedViewModel(DependentEditorViewModel::class, null, { findNavController().getBackStackEntry(R.id.add_dependent_graph) }, null)
  }

  override fun getDatePickerViewModel() = viewModelLazy.value
}
