/*
 * Opens the onboarding flow: copies the step list passed to the onboarding activity into the
 * shared onboarding view model, then shows the greeting dialog over the base activity.
 */
package com.zenrador.fismobile.fragment.onboarding

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.requireOnboardingActivity
import app.dialogs.OnboardingGreetingFragment
import onboarding.OnboardingStep
import onboarding.OnboardingViewModel
import com.fbas.fismobile.R
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

public class GreetingOnBoardingFragment : Fragment(R.layout.fragment_greeting_onboarding) {
    // View model shared with the hosting activity
    private val onboardingViewModel: OnboardingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel(OnboardingViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the launching intent has no extras or no "steps" list, the view model keeps the steps
        // it already had.
        requireOnboardingActivity(this).intent.extras?.getParcelableArrayList<OnboardingStep>("steps")?.let {
            onboardingViewModel.steps = it
        }

        // Runs each time the view is created, so a recreated view shows the dialog again.
        requireBaseActivityFromFragment(this).showDialogFragment(OnboardingGreetingFragment(), false)
    }
}
