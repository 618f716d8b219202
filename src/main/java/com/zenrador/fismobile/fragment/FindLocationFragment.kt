/*
 * An onboarding screen for location tracking. It inflates its binding, preselects a checkbox from
 * the current location permission, and passes checkbox, confirm and skip clicks to shared
 * click-listener classes. onViewCreated watches the participant list only when
 * isOnboardingActivity() is false; on success it refreshes the notification center and navigates
 * home. onViewReady adds its own observer that advances the onboarding flow on success. Both
 * observers show the host activity's spinner while loading, hide it on completion and log errors.
 * The binding exists only from onCreateView to onDestroyView, so every view access uses a
 * null-safe call.
 */
package com.zenrador.fismobile.fragment

import app.base.ClickHandler
import app.fragment.DispatchingClickListener
import app.fragment.FragmentClickListener
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fbas.fismobile.R
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.requireOnboardingActivity
import app.common.UiExtensionsKt.setVisibleOrGone
import app.common.setVisibleOrGone
import app.common.UiExtensionsKt.show
import app.common.show
import app.databinding.OnboardingBinding9
import app.fragment.ErrorMessages
import app.location.LocationHelper
import app.notificationcenter.NotificationCenterViewModel
import app.dialogs.OnboardingBaseFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.provider.search.ParticipantViewModel
import onboarding.OnboardingStep
import onboarding.OnboardingViewModel
import app.logging.logError

class FindLocationFragment : OnboardingBaseFragment() {

    companion object {
        const val STATE_INDEX = 0
    }
    /**
     * Set in onCreateView and cleared in onDestroyView; outside that window every binding?. access
     * does nothing.
     */
    var binding: OnboardingBinding9? = null
    /**
     * The Lazy is public, and the private delegate below reads through it, so both resolve to the
     * same instance.
     */
    val participantViewModelLazy: Lazy<ParticipantViewModel> = viewModel()
    private val participantViewModel: ParticipantViewModel by participantViewModelLazy
    /** The location helper, which the confirm click asks for the permission and updates. */
    val settings: Lazy<LocationHelper> = inject()
    private val locationSettings: LocationHelper by settings
    /**
     * sharedViewModel scopes this to the host activity, so refresh() affects the instance that
     * other fragments of that activity see.
     */
    private val flowViewModel: NotificationCenterViewModel by sharedViewModel()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        return OnboardingBinding9.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isOnboardingActivity()) {
            participantViewModel.participants.observe(
                viewLifecycleOwner, successHandler = {
                    flowViewModel.refresh()
                    navigateTo(R.id.home_fragment)
                }, loadingHandler = requireBaseActivityFromFragment(this)::showSpinner,
                completionHandler = requireBaseActivityFromFragment(this)::hideSpinner,
                errorCallback = { error ->
                    logError(ErrorMessages.appendError(
                            requireBaseActivityFromFragment(this),
                            error,
                            null,
                            "Error during updating participant with tracking location flag: ",
                            error
                        )
                    )

                }
            )
        }
        // Greater than 28 means API 29 and above; on older releases the container keeps whatever
        // visibility the layout gives it.
        if (Build.VERSION.SDK_INT > 28) {
            binding?.container?.show()
        }

        // Location updates start here only when permission is already granted.
        val hasLocationPermission = locationSettings.hasLocationPermission()
        if (hasLocationPermission){
            locationSettings.startLocationUpdates()
        }
        // checkboxOne mirrors the permission and checkboxTwo the opposite, while checkboxThree
        // keeps its layout state. For example, with permission granted, one is checked, two is
        // unchecked and updates are running.
        binding?.checkboxOne?.isChecked = hasLocationPermission
        binding?.checkboxTwo?.isChecked = !hasLocationPermission

        // listOfNotNull skips any checkbox the layout lacks. Each remaining checkbox gets a
        // dispatcher built with this fragment and the checkbox itself.
        listOfNotNull(binding?.checkboxOne, binding?.checkboxThree, binding?.checkboxTwo).forEach { checkbox ->
            checkbox.setOnClickListener(DispatchingClickListener(0, this, checkbox))
        }
        binding?.confirmButton?.setOnClickListener {
            ClickHandler(3, this).onClick(it)
        }

    }

    override fun onViewReady() {
        participantViewModel.participants.observe(
            viewLifecycleOwner, successHandler = {
                getViewModel().goToNextStep(requireOnboardingActivity(this))

            }, loadingHandler = requireBaseActivityFromFragment(this)::showSpinner,
            completionHandler = requireBaseActivityFromFragment(this)::hideSpinner,
            errorCallback = { error ->
                logError(ErrorMessages.appendError(
                        requireBaseActivityFromFragment(this),
                        error,
                        null,
                        "Error during updating participant with tracking location flag: ",
                        error
                    )
                )

            }
        )
    }

    override fun setupViews() {
        // Records EnableLocationTracking as the current step of the onboarding view model before
        // the views are adjusted.
        getViewModel().setCurrentStep(
            OnboardingStep.EnableLocationTracking, requireOnboardingActivity(this)

        )
        binding?.messageText?.setVisibleOrGone(false)
        binding?.contentLayout?.setSubtitle(getString(R.string.onboarding_find_your_location_subtitle))
        binding?.skipButton?.setVisible(true)
        // The skip click goes through FragmentClickListener, a different path from the checkboxes
        // and the confirm button.
        binding?.skipButton?.setOnClickListener {
            FragmentClickListener(this, 0).onClick(it)
        }

        binding?.confirmButton?.setText(getString(R.string.submit))



    }

    /** The onboarding flow's view model (as the confirm click reads it, and under the name this screen calls). */
    val viewModel: OnboardingViewModel get() = onboardingViewModel

    @JvmName("onboardingModel")
    fun getViewModel(): OnboardingViewModel = onboardingViewModel

    /**
     * True if checkboxOne or checkboxThree is checked. With only checkboxTwo checked, or with no
     * binding, this returns false.
     */
    fun isLocationOptionSelected(): Boolean {
        return binding?.checkboxOne?.isChecked == true || binding?.checkboxThree?.isChecked == true

    }

    override fun onDestroyView() {
        // The reference is dropped before super, so the fragment keeps no destroyed views while it
        // sits on the back stack.
        binding = null
        super.onDestroyView()
    }

}
