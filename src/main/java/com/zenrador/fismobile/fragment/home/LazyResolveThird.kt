package com.zenrador.fismobile.fragment.home

import androidx.fragment.app.Fragment
import kotlinx.coroutines.s0_2
import onboarding.OnboardingViewModel

class LazyResolveThird(
    private val fragment: Fragment,
    private val getOwner: FragmentActivityGetterThird
) : () -> Any {
    /**
     * The onboarding view model is scoped to the activity that the getter returns, shared across
     * its fragments.
     */
    override fun invoke(): Any = s0_2.h(
        fragment,
        OnboardingViewModel::class,
        getOwner,
        null
    )
}
