/*
 * Collects a mobile phone number and serves both as an onboarding step and, outside onboarding, as
 * a standalone opportunity screen. Submit asks phoneViewModel to check the number, and its status
 * message is reduced to digits and written back as the number. A successful result logs analytics
 * and asks the activity-scoped NotificationCenterViewModel to hide this opportunity. Its hide
 * events then either refresh and open the success screen, or advance onboarding from onViewReady.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.AnalyticsEventParams
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsScreen
import app.callbacks.ContactViewModel
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.observeResult
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.requireOnboardingActivity
import app.common.requireOnboardingActivity
import app.common.UiExtensionsKt.setVisibleOrGone
import app.common.setVisibleOrGone
import app.databinding.PhoneNumberEntryBinding
import app.dialogs.OnboardingBaseFragment
import app.notificationcenter.NotificationCenterViewModel
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.opportunity.OpportunityType
import java.util.regex.Pattern
import onboarding.OnboardingStep
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddMobilePhoneFragment : OnboardingBaseFragment() {
  /**
   * Set in onCreateView and cleared in onDestroyView, so code outside onCreateView reaches views
   * with ?. and does nothing once the view is gone.
   */
  private var binding: PhoneNumberEntryBinding? = null

  val phoneViewModel by viewModel<ContactViewModel>()
  // The onboarding steps go through the base's shared view model.
  private val viewModel get() = onboardingViewModel
  /**
   * Koin's sharedViewModel scopes this to the host activity, so hide events and refreshes are
   * shared with other fragments there.
   */
  private val sharedViewModel by sharedViewModel<NotificationCenterViewModel>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // Giving the binding phoneViewModel lets the layout's data-binding expressions read it.
    binding = PhoneNumberEntryBinding.inflate(inflater, container, false).apply { viewModel = phoneViewModel }
    return binding!!.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding?.submitButton?.setOnClickListener { phoneViewModel.checkPhoneNumber() }

    phoneViewModel.statusMessage.observeResult(
      viewLifecycleOwner,
      { message ->
        // Keep only the digits of the number
        phoneViewModel.phoneNumber.set(message?.let { Pattern.compile("[^0-9]").matcher(it).replaceAll("") })
      },
      onBegin = requireBaseActivityFromFragment()::showSpinner,
      onEnd = requireBaseActivityFromFragment()::hideSpinner,
      onError = { requireBaseActivityFromFragment().showApiError(it, null) },
    )
    phoneViewModel.result.observeResult(
      viewLifecycleOwner,
      {
        // The screen parameter is MOBILE_PHONE_ADD_SUCCESS only outside onboarding and null within
        // it.
        requireBaseActivityFromFragment().analyticsService.trackEvent(AnalyticsEvents.SMS_REGISTRATION_SUBMITTED, AnalyticsEventParams(screen = if (!isOnboardingActivity) AnalyticsScreen.MOBILE_PHONE_ADD_SUCCESS else null))
        // This observer passes no onEnd, so on success the spinner stays up until a
        // hideOpportunityEvents observer's onEnd hides it.
        sharedViewModel.hideOpportunity(OpportunityType.ADD_MOBILE_PHONE)
      },
      onBegin = requireBaseActivityFromFragment()::showSpinner,
      onError = {
        requireBaseActivityFromFragment().hideSpinner()
        requireBaseActivityFromFragment().showApiError(it, null)
      },
    )

    // Only outside onboarding does a hide result refresh the shared model and navigate to the
    // success screen.
    if (!isOnboardingActivity) {
      sharedViewModel.hideOpportunityEvents.observeResult(viewLifecycleOwner, onResult = { sharedViewModel.refresh()
        navigateTo(R.id.opportunity_add_mobile_phone_success_fragment)
      }, onEnd = requireBaseActivityFromFragment()::hideSpinner, onError = { requireBaseActivityFromFragment().showApiError(it, null) })
    }
  }

  override fun onViewReady() {
    // In onboarding, a hide result moves the flow to the next step instead of navigating.
    sharedViewModel.hideOpportunityEvents.observeResult(viewLifecycleOwner, onResult = { viewModel.goToNextStep(requireOnboardingActivity()) }, onEnd = requireBaseActivityFromFragment()::hideSpinner, onError = { requireBaseActivityFromFragment().showApiError(it, null) })
  }

  override fun setupViews() {
    // Registers this screen as the AddMobilePhone step before the views are set up for it.
    viewModel.showStep(OnboardingStep.AddMobilePhone, requireOnboardingActivity())
    binding?.titledLayout?.setTitle(getString(R.string.onboarding_mobile_phone_title))
    binding?.titledLayout?.setSubtitle(getString(R.string.onboarding_mobile_phone_subtitle))
    binding?.titleText?.setVisibleOrGone(false)
    binding?.errorText?.setVisibleOrGone(false)
    binding?.skipButton?.let { skipButton ->
      skipButton.setVisible(true)
      // Skipping advances the onboarding flow without submitting a number.
      skipButton.setOnClickListener { viewModel.goToNextStep(requireOnboardingActivity()) }
    }
    binding?.hintText?.setVisibleOrGone(true)
    binding?.submitButton?.text = getString(R.string.submit)
  }
  override fun onDestroyView() {
    // Cleared before super so no later callback reaches the destroyed views.
    binding = null
    super.onDestroyView()
  }
}
