package com.zenrador.fismobile.fragment.syrevo

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.fbas.fismobile.R

/** The actions of the tax forms screen (the directions Safe Args generates for it). */
object SyreVoFragmentDirections {

    /**
     * The account list, to choose whose tax forms are shown: it opens at [spinnerPosition] and
     * goes on with [actionId]; [hasReassociation] says whether historical accounts are offered.
     */
    fun actionSyreVoFragmentToChooseAccountFragment(spinnerPosition: Int, actionId: Int, hasReassociation: Boolean): NavDirections =
        object : NavDirections {
            override fun getActionId(): Int = R.id.action_syreVoFragment_to_chooseAccountFragment
            override fun getArguments() = bundleOf(
                "spinnerPosition" to spinnerPosition,
                "actionId" to actionId,
                "hasReassociation" to hasReassociation
            )
        }
}
