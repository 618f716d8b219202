/*
 * Each call returns a new anonymous NavDirections that names one action and builds its arguments
 * bundle afresh on every getArguments call.
 */
package com.zenrador.fismobile.fragment.fundingCalculator

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.fbas.fismobile.R

/** The actions of the funding calculator screen (the directions Safe Args generates for it). */
object FundingCalculatorFragmentDirections {

    /**
     * The profile, where the participant's and dependents' accounts are managed; it opens at the
     * tab [tabIndex] and shows the profile view model's dependentAccount when one is set.
     */
    fun actionToManageAccount(tabIndex: Int): NavDirections =
        object : NavDirections {
            override fun getActionId(): Int = R.id.action_to_manage_account
            // The destination must read the key "tabIndex" to get the tab.
            override fun getArguments() = bundleOf("tabIndex" to tabIndex)
        }
}
