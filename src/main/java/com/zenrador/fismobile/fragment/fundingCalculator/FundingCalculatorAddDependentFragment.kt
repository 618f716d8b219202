/*
 * Binds the base dependent form to the view model shared across the add-dependent graph. When the
 * form resets, it sends the user toward the dependent accounts screen.
 */
package com.zenrador.fismobile.fragment.fundingCalculator

import androidx.navigation.fragment.findNavController
import app.common.UiExtensionsKt.requireMainActivityFromFragment
import app.common.requireMainActivityFromFragment
import app.dependent.EditDependentFragment2
import app.profile.DependentEditorViewModel
import com.fbas.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FundingCalculatorAddDependentFragment : EditDependentFragment2() {
    private val viewModel: DependentEditorViewModel by sharedViewModel(from = {
        findNavController().getBackStackEntry(
            R.id.funding_calc_add_dependent_graph
        )
    })

    override fun getFormViewModel() = viewModel
    override fun onFormReset() {
        // The navigation goes through the main activity and an action id, not through this
        // fragment's own navigation controller.
        requireMainActivityFromFragment().navigateIfNotCurrent(R.id.action_add_dependent_accounts_fragment)
    }
}
