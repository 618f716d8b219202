/*
 * Supplies the OnboardingViewModel for a lazy delegate, resolved through Koin against the given
 * lifecycle owner, with no qualifier or parameters.
 */
package com.zenrador.fismobile.activity

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import onboarding.OnboardingViewModel

class OnboardingViewModelInitializer(private val owner: LifecycleOwner) :
    () -> OnboardingViewModel {
    override fun invoke(): OnboardingViewModel {
        return owner.getViewModel(
            OnboardingViewModel::class,
            null,
            null
        )
    }
}
