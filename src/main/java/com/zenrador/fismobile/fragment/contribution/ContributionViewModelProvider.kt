/*
 * Supplies the ContributionViewModel through Koin, scoped to the owner returned by
 * ContributionGraphProvider, so screens in the make-contribution graph share one instance.
 */
package com.zenrador.fismobile.fragment.contribution

import androidx.fragment.app.Fragment
import contribution.ContributionViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

/**Provides the [ContributionViewModel]*/
class ContributionViewModelProvider(private val fragment: Fragment, private val graphProvider: ContributionGraphProvider) : () -> ContributionViewModel {
  
  /**
   * Each call performs a Koin lookup for the model.
   */
  override fun invoke(): ContributionViewModel = fragment.getSharedViewModel(ContributionViewModel::class, null, graphProvider, null)
}
