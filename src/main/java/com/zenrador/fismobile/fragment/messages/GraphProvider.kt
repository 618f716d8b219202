/*
 * Supplies the navigation back stack entry of the message settings graph, used as the owner that
 * scopes the shared view model.
 */
package com.zenrador.fismobile.fragment.messages

import androidx.navigation.NavBackStackEntry
import com.fbas.fismobile.R
import androidx.navigation.fragment.findNavController

class GraphProvider(
    private val fragment: MessageSettingsFragment
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry =
        fragment.findNavController()
            .getBackStackEntry(R.id.message_settings_graph)
}
