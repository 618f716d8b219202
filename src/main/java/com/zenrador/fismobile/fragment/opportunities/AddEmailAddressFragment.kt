/*
 * Collects an email address, either as an onboarding step or from a regular screen, and reacts
 * when the email view model reports the result. The submit button only asks the view model to add
 * the email, and the result comes back through `validationComplete`. Inside the onboarding
 * activity, a successful submission tracks an event and marks the onboarding step finished.
 * Elsewhere, it logs an event, refreshes the shared notification view model and navigates to the
 * success fragment. Both paths route errors to the base activity's API error display and tie the
 * spinner to the loading state.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.analytics.AnalyticsEventParams
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsScreen
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.requireOnboardingActivity
import app.common.requireOnboardingActivity
import app.common.UiExtensionsKt.setVisibleOrGone
import app.common.setVisibleOrGone
import app.common.observeState
import app.databinding.OnboardingSkipBinding3
import app.callbacks.EmailValidationViewModel
import app.notificationcenter.NotificationCenterViewModel
import app.dialogs.OnboardingBaseFragment

import com.fbas.fismobile.R

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import onboarding.OnboardingStep

class AddEmailAddressFragment : OnboardingBaseFragment() {

    /**
     * Set in `onCreateView` and cleared in `onDestroyView`, so the safe calls below do nothing
     * while no view exists.
     */
    private var binding: OnboardingSkipBinding3? = null

    /**
     * Resolved by Koin and scoped to this fragment, and also given to the layout binding so the
     * layout can read and write its state.
     */
    val emailViewModel: EmailValidationViewModel by viewModel()
    // The onboarding steps go through the base's shared view model.
    private val viewModel get() = onboardingViewModel

    // Shared with the hosting activity.
    private val notificationViewModel: NotificationCenterViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The parent is passed only for layout parameters; the fragment attaches the returned root
        // itself.
        val binding = OnboardingSkipBinding3.inflate(inflater, container, false)
        binding.viewModel = emailViewModel
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click only starts the request, and the observers registered below react to its
        // outcome.
        binding?.actionButton?.setOnClickListener {
            emailViewModel.addEmail()
        }

        // This branch runs only outside the onboarding activity, so success leads to a separate
        // success screen instead of advancing onboarding.
        if (!isOnboardingActivity()) {
            // Observing with the view lifecycle owner stops these callbacks once the view is
            // destroyed, matching the lifetime of `binding`.
            emailViewModel.validationComplete.observeState(
                owner = viewLifecycleOwner,
                onData = {
                    requireBaseActivityFromFragment().settingsViewModel
                        .logEvent(
                            AnalyticsEvents.EMAIL_ADDRESS_SUBMITTED,
                            AnalyticsEventParams(screen = AnalyticsScreen.EMAIL_ADD_SUCCESS)
                        )
                    notificationViewModel.refresh()
                    navigateTo(R.id.opportunity_add_email_address_success_fragment)
                },
                onError = { requireBaseActivityFromFragment().showApiError(it) },
                onLoading = requireBaseActivityFromFragment()::showSpinner,
                onFinish = requireBaseActivityFromFragment()::hideSpinner
            )
        }
    }

    override fun onViewReady() {
        // On success, this path passes the onboarding activity to `finishedStep` so the onboarding
        // flow can move past this step.
        emailViewModel.validationComplete.observeState(
            owner = viewLifecycleOwner,
            onData = {
                requireBaseActivityFromFragment().settingsViewModel.trackEvent(AnalyticsEvents.EMAIL_ADDRESS_SUBMITTED)
                viewModel.finishedStep(requireOnboardingActivity())
            },
            onError = { requireBaseActivityFromFragment().showApiError(it) },
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onFinish = requireBaseActivityFromFragment()::hideSpinner
        )
    }

    override fun setupViews() {
        // Registers this screen as the current step before the shared layout is relabelled for the
        // email case.
        viewModel.openedStep(OnboardingStep.AddEmailAddress, requireOnboardingActivity())
        binding?.contentLayout?.title = getString(R.string.onboarding_email_title)
        binding?.contentLayout?.setSubtitle(getString(R.string.onboarding_email_subtitle))
        binding?.messageText?.setVisibleOrGone(false)
        binding?.actionButton?.text = getString(R.string.submit)
        binding?.skipButton?.setVisible(true)
        binding?.skipButton?.setOnClickListener {
            // Skipping goes through the email view model with a null argument rather than calling
            // the onboarding view model directly.
            emailViewModel.skipAddEmailAddressStep(null)
        }
    }

    override fun onDestroyView() {
        // The reference is dropped before the superclass finishes, so the fragment holds no views
        // after its view is gone.
        binding = null
        super.onDestroyView()
    }
}
