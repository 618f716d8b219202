/*
 * Shows the confirm step of the insurance carrier flow, where the user submits the plan already
 * chosen in the carrier view model shared across the flow's navigation graph. onCreateView
 * inflates the layout and binds that model to it. setupViews sets the onboarding step tracker, the
 * title, the skip button and the Submit label. onViewCreated wires Submit and, only outside
 * onboarding, a confirmRequest observer that refreshes notifications, tracks analytics and opens
 * the success screen. onViewReady adds an observer that moves onboarding forward on success, and
 * the binding exists only between onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsEvents
import app.analytics.OpportunityEvent
import viewmodel.insurance.CarrierViewModel
import com.fbas.fismobile.R
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.requireOnboardingActivity
import app.common.requireOnboardingActivity
import app.databinding.OnboardingBinding7
import app.notificationcenter.NotificationCenterViewModel
import app.dialogs.OnboardingBaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import onboarding.OnboardingStep

class ConfirmInsuranceProviderFragment : OnboardingBaseFragment() {

    /**
     * Nullable because it holds views only while the view exists, and the ?. reads make calls
     * after onDestroyView do nothing.
     */
    private var binding: OnboardingBinding7? = null

    // Scoped to the insurance carrier graph so every screen of the flow shares one instance
    val viewModel: CarrierViewModel by sharedViewModel(from = { findNavController().getBackStackEntry(R.id.insurance_carrier_graph) })
    /**
     * Koin's sharedViewModel without a from argument is scoped to the host activity, so refresh
     * here reaches the activity-wide notification model.
     */
    private val sharedViewModel by sharedViewModel<NotificationCenterViewModel>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = OnboardingBinding7.inflate(inflater, container, false).apply {
            // Hands the graph-scoped carrier model to the layout's binding variable.
            viewModel = this@ConfirmInsuranceProviderFragment.viewModel
        }


        // binding was assigned just above, so the !! cannot fail here.
        return binding!!.root
    }

    override fun setupViews() {
        onboardingViewModel.setOnboardingStepTracker(OnboardingStep.AttachInsuranceCarrier, requireOnboardingActivity())

        binding?.titleLayout?.apply {
            title = getString(R.string.onboarding_insurance_plan_title)
        }

        binding?.skipButton?.apply {
            setVisible(true)

            setOnClickListener {
                // Inside onboarding, skipping moves to the next step. Elsewhere the button hides
                // itself and leaves the flow through returnToHome.
                if (isOnboardingActivity)
                    (requireOnboardingActivity()).jumpToNext()
                else {
                    setVisible(false)

                    navigateTo(this@ConfirmInsuranceProviderFragment, R.id.returnToHome)
                }
            }
        }

        binding?.continueButton?.apply {
            text = getString(R.string.submit)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Outside onboarding, success refreshes notifications, tracks the confirmed plan and opens
        // the success screen. The middle two callbacks show and hide the spinner, and the last
        // shows the API error.
        if (!isOnboardingActivity) {
            viewModel.confirmRequest.observe(viewLifecycleOwner,
                {
                    sharedViewModel.refresh()
                    // Carrier and display names are read from selectedCarrier and are passed as
                    // null when no carrier is set.
                    requireBaseActivityFromFragment().getSettingsViewModel().track(AnalyticsEvents.INSURANCE_PLAN_CONFIRMED, InsurancePlanParams(viewModel.selectedCarrier.get()?.carrierName, viewModel.selectedCarrier.get()?.displayName))

                    navigateTo(this@ConfirmInsuranceProviderFragment, R.id.insurance_provider_success_fragment)
                },
                requireBaseActivityFromFragment()::showSpinner,
                requireBaseActivityFromFragment()::hideSpinner,
                {
                    requireBaseActivityFromFragment().showApiError(it)
                }
            )
        }

        // Submit confirms the chosen plan (FragmentClickListener 27); confirmRequest's observers
        // then go on, in onboarding or out of it.
        binding?.continueButton?.setOnClickListener(app.fragment.FragmentClickListener(this, 27))
    }

    override fun onViewReady() {
        // This observer is tied to viewLifecycleOwner, so it is dropped with the view. On success
        // it asks the onboarding view model to move to the next step.
        viewModel.confirmRequest.observe(viewLifecycleOwner,
            {
                onboardingViewModel.jumpToNext(requireOnboardingActivity())
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            {
                requireBaseActivityFromFragment().showApiError(it)
            }
        )
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed view hierarchy is no longer referenced through the
        // binding.
        binding = null

        super.onDestroyView()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
