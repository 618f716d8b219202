/*
 * Resolves through Koin the OnboardingViewModel kept in the store of the activity that
 * FragmentActivityGetterThird returns, with no qualifier or parameters.
 */
package com.zenrador.fismobile.fragment.home

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import onboarding.OnboardingViewModel

class LazyResolveThird(
    private val fragment: Fragment,
    private val getOwner: FragmentActivityGetterThird
) : () -> OnboardingViewModel {
    override fun invoke(): OnboardingViewModel = fragment.getSharedViewModel(
        OnboardingViewModel::class, null,
        getOwner,
        null
    )
}
