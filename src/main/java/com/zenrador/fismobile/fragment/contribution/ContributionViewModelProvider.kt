package com.zenrador.fismobile.fragment.contribution

import androidx.fragment.app.Fragment
import contribution.ContributionViewModel
import kotlinx.coroutines.s0_2

/**Provides the [ContributionViewModel]*/
class ContributionViewModelProvider(private val fragment: Fragment, private val graphProvider: ContributionGraphProvider) : () -> ContributionViewModel {
  
  /**
   * Scoped through the graph back stack entry rather than the fragment, so the state outlives a
   * single screen.
   */
  override fun invoke(): ContributionViewModel = s0_2.h(fragment, ContributionViewModel::class, graphProvider, null)
}
