package com.zenrador.fismobile.activity

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import onboarding.OnboardingViewModel

class OnboardingViewModelInitializer(private val owner: ViewModelStoreOwner) :
    () -> OnboardingViewModel {
    override fun invoke(): OnboardingViewModel {
        return owner.getViewModel(
            OnboardingViewModel::class,
            null,
            null
        )
    }
}
