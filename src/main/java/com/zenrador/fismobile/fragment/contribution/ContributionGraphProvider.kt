package com.zenrador.fismobile.fragment.contribution

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.fbas.fismobile.R
import androidx.navigation.fragment.findNavController

/**Provides the back stack entry of the make-contribution navigation graph.*/
class ContributionGraphProvider(private val fragment: Fragment) : () -> ViewModelStoreOwner {
  
  /**
   * Throws if the make-contribution graph is not on the back stack, so this screen must be opened
   * inside that graph.
   */
  override fun invoke(): ViewModelStoreOwner = fragment.findNavController().getBackStackEntry(R.id.make_contribution_graph)
}
