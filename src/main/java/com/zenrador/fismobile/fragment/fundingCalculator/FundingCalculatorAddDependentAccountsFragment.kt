/*
 * Fits the shared dependent accounts screen into the funding calculator flow by giving the base
 * fragment view models scoped to navigation graph entries rather than to this fragment. When a
 * dependent is added, its id goes into the funding view model and a confirmation dialog opens;
 * confirming reloads the calculator and returns to it.
 */
package com.zenrador.fismobile.fragment.fundingCalculator

import androidx.navigation.fragment.findNavController
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.dependent.DependentAccountsFragment
import app.dialog.InfoDialog
import app.funding.FundingCalcViewModel
import app.profile.AccountsViewModel
import app.profile.DependentEditorViewModel
import com.fbas.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FundingCalculatorAddDependentAccountsFragment : DependentAccountsFragment() {
    /**
     * Scoped to the add-dependent graph entry, so it lives while that nested graph stays on the
     * back stack.
     */
    private val calculatorViewModel: AccountsViewModel by sharedViewModel(from = {
        findNavController().getBackStackEntry(
            R.id.funding_calc_add_dependent_graph
        )
    })

    /**
     * Scoped to the outer funding calculator graph, so this instance outlives the add-dependent
     * screens.
     */
    private val fundingViewModel: FundingCalcViewModel by sharedViewModel(from = {
        findNavController().getBackStackEntry(
            R.id.funding_calculator_graph
        )
    })

    /**
     * Same graph entry as the other add-dependent screens, so the entered dependent data survives
     * moving between them.
     */
    // its JVM getter would clash with getDependentViewModel() below
    @get:JvmName("dependentEditorViewModel")
    private val dependentViewModel: DependentEditorViewModel by sharedViewModel(from = {
        findNavController().getBackStackEntry(
            R.id.funding_calc_add_dependent_graph
        )
    })

    override fun getAccountsViewModel() = calculatorViewModel
    override fun getDependentViewModel() = dependentViewModel

    override fun showDependentMessage(id: String) {
        if (id != null) {
            // If excludedDependentIds is null, nothing is recorded.
            fundingViewModel.excludedDependentIds?.add(id)
        }
        requireBaseActivityFromFragment().showDialogFragment(
            InfoDialog.newInstance(
                getString(R.string.add_dependent_was_added_successfully_message),
                null,
                arrayOf(getString(R.string.ok)),
                positiveClick = {
                    fundingViewModel.reloadAll()
                    findNavController().popBackStack(R.id.funding_calculator_fragment, false)
                }
            ), true
        )
    }
}
