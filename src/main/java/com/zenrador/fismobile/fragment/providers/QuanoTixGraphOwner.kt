/*
 * Supplies the find care graph's back stack entry as the view model store owner, so view models
 * got through it live as long as that graph does.
 */
package com.zenrador.fismobile.fragment.providers

import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.fbas.fismobile.R

/**
 * The find care graph's back stack entry, which holds the view model that the screens of that
 * graph share; throws when the graph is not on the back stack.
 */
class QuanoTixGraphOwner(private val fragment: ProviderSearchResultsFragment) : () -> ViewModelStoreOwner {
    /**
     * The entry is looked up on every call, so the fragment must already have a NavController.
     */
    override fun invoke(): ViewModelStoreOwner = fragment.findNavController().getBackStackEntry(R.id.find_care_graph)
}
