/*
 * Supplies the base date picker with the dependent editor view model from the add-dependent graph
 * entry, so the chosen birth date lands in the instance the other add-dependent screens use.
 */
package com.zenrador.fismobile.fragment.fundingCalculator

import androidx.navigation.fragment.findNavController
import app.dependent.DatePickerBaseFragment
import app.profile.DependentEditorViewModel
import com.fbas.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FundingCalculatorAddDependentBirthDateFragment : DatePickerBaseFragment() {
    private val viewModel: DependentEditorViewModel by sharedViewModel(from = {
        findNavController().getBackStackEntry(
            R.id.funding_calc_add_dependent_graph
        )
    })

    override fun getDatePickerViewModel() = viewModel
}
