/*
 * Asks during onboarding whether to set up the medicine cabinet, using a two-item Yes/No grid. Yes
 * navigates into the medicine cabinet graph. No asks the prescription view model to reset
 * participant data, and the shared onboarding view model advances only when that reset reports
 * success through clearSignal. The skip button advances right away. While the reset runs, the base
 * activity's spinner is shown; a failure is shown as an API error and logged.
 */
package com.zenrador.fismobile.fragment.onboarding

import android.os.Bundle
import android.view.View
import app.logging.logError
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.requireOnboardingActivity
import app.databinding.OnboardingBinding5 as FragmentZenviLioPromptBinding
import app.zenvilio.PrescriptionViewModel
import onboarding.OnboardingStep
import onboarding.OnboardingViewModel
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.view.GridSelectableView
import com.fbas.fismobile.R
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

public class OnboardingZenviLioPrompt : Fragment(R.layout.fragment_medicine_cabinet_prompt) {

    // View model shared with the hosting activity
    val onboardingViewModel: OnboardingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel(OnboardingViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    private val zenviLioViewModel: PrescriptionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Scoped to this fragment rather than the activity, so its reset state is not shared with
        // other onboarding screens.
        getViewModel(PrescriptionViewModel::class, null, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is kept only for this method; bind's result is nullable, hence the safe
        // calls.
        val binding = DataBindingUtil.bind<FragmentZenviLioPromptBinding>(view)

        onboardingViewModel.start(OnboardingStep.SetUpMedicalCabinet, requireOnboardingActivity(this))

        // Each item carries its answer as a Boolean value that the listener casts back; Locale.US
        // keeps the uppercase labels independent of the device locale.
        binding?.gridView?.setElements(listOf(
            GridSelectableView.GridItem(getString(R.string.Yes).uppercase(Locale.US), true),
            GridSelectableView.GridItem(getString(R.string.No).uppercase(Locale.US), false)
        ))

        binding?.gridView?.setOnItemSelectedListener { item ->
            val yes = item.value as Boolean

            // For No the step does not advance here; it waits for the clearSignal observer below.
            if(yes) {
                navigateTo(this, R.id.medicine_cabinet_graph)
            } else {
                zenviLioViewModel.resetParticipantData()
            }
        }

        binding?.skipButton?.let {
            it.setVisible(true)
            it.setOnClickListener {
                // Skipping advances without resetting any participant data.
                onboardingViewModel.advance(requireOnboardingActivity(this))
            }
        }

        // Tied to viewLifecycleOwner, so a reset finishing after the view is gone does not advance
        // the flow; onCompleted hides the spinner that onLoading showed.
        zenviLioViewModel.clearSignal.observe(
            lifecycleOwner = viewLifecycleOwner,
            onSuccess = { _: Unit ->
                onboardingViewModel.advance(requireOnboardingActivity(this))
            },
            onLoading = requireBaseActivityFromFragment(this)::showSpinner,
            onCompleted = requireBaseActivityFromFragment(this)::hideSpinner,
            onError = { exception: ApiException ->
                requireBaseActivityFromFragment(this).showApiError(exception, null)
                logError("Error during resetting participant data: $exception")
            }
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
