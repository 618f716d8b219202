/*
 * Shows the delivery methods of the notification method picked earlier in the message settings
 * flow as a selectable grid, and saves the one the user taps. onViewCreated reads selectedMethod
 * from the view model shared across the message settings graph, fills the title, help text and
 * grid, and sets a listener that reports an analytics event and then calls updateDeliveryMethod.
 * Observing methodState shows a spinner while the save runs, refreshes the notification center and
 * goes back on success, and logs on failure. The binding only exists between onCreateView and
 * onDestroyView.
 */
package com.zenrador.fismobile.fragment.messages

import app.profile.updateDeliveryMethod
import app.loadable.startend.observe
import app.analytics.AnalyticsEvents
import app.analytics.NotificationMethodParams
import app.analytics.trackEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.fbas.fismobile.R
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.notification.DeliveryMethodType
import com.zenrador.fismobile.repository.model.notification.NotificationMethod
import com.zenrador.fismobile.view.GridSelectableView
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.requireOnboardingActivity
import app.common.requireOnboardingActivity
import app.databinding.GridSelectableBinding2
import app.dialogs.OnboardingBaseFragment
import app.fragment.ErrorMessages
import app.logging.logError
import com.zenrador.fismobile.fragment.messages.typeId
import app.notificationcenter.NotificationCenterViewModel
import onboarding.OnboardingStep
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.profile.NotificationMethodViewModel

class MessageSettingItemFragment :
    OnboardingBaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after its
     * view is gone; code in between reaches it through safe calls.
     */
    private var binding: GridSelectableBinding2? = null

    // Shared with the other screens of the message settings navigation graph
    private val notificationViewModel: NotificationMethodViewModel by sharedViewModel(
        from = { findNavController().getBackStackEntry(R.id.message_settings_graph) },
    )

    /**
     * Scoped to the activity rather than the graph, and refreshed after a successful save so the
     * notification center shows the new delivery method.
     */
    private val activityViewModel: NotificationCenterViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = GridSelectableBinding2.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // show the selected method's name and description
        val item: NotificationMethod? = notificationViewModel.selectedMethod
        // With no selected method the title, help text and grid stay empty and no listener is set,
        // but the save-state observation below is still registered.
        item?.apply {
            binding?.titledLayout?.setSubtitle(name)
            binding?.titledLayout?.setHelp(description)

            binding?.gridView?.apply {
                // Each delivery method is paired with its type only for sorting, so grid order
                // follows the enum's declaration order, not the order the methods arrive in; types
                // with ordinals 2 then 0 are shown ordinal 0 first.
                val options =
                    deliveryMethods
                        .map {
                            // Only EMAIL and MOBILE get their own cell layouts; every other type
                            // falls back to a plain text cell.
                            val viewType =
                                when (it.methodType) {
                                    DeliveryMethodType.EMAIL -> GridSelectableView.ViewType.EMAIL_TEXT_VIEW
                                    DeliveryMethodType.MOBILE -> GridSelectableView.ViewType.MOBILE_TEXT_VIEW
                                    else -> GridSelectableView.ViewType.TEXT_VIEW
                                }
                            // The cell starts selected when that delivery method is already
                            // enabled, and its key is the method type, which the listener casts
                            // back to DeliveryMethodType.
                            it.methodType to
                                GridSelectableView.SelectableItem(
                                    getString(it.methodType.typeId),
                                    it.methodType,
                                    viewType,
                                    isSelected = it.enabled,
                                )
                        }
                        .sortedBy { it.first.ordinal }
                        .map { it.second }
                setElements(options)
            }

            // track/save selections
            binding?.gridView?.setOnItemSelectedListener {
                // track delivery method selected
                requireBaseActivityFromFragment().settingsViewModel.trackEvent(
                    NotificationMethodParams(name, it.key.toString(), 1),
                    AnalyticsEvents.NOTIFICATION_METHOD_SELECTED,
                )

                // save the selected delivery method
                notificationViewModel.updateDeliveryMethod(it.key as DeliveryMethodType)
            }
        }

        // Bound to the view lifecycle, so the callbacks stop once the view is destroyed; on error
        // the message is only logged and the screen stays open.
        notificationViewModel.methodState.observe(
            this@MessageSettingItemFragment.viewLifecycleOwner,
            success = {
                activityViewModel.refresh()
                requireBaseActivityFromFragment().onBackPressed()
            },
            startAction = requireBaseActivityFromFragment()::showSpinner,
            endAction = requireBaseActivityFromFragment()::hideSpinner,
            error = { exception: ApiException ->
                logError(
                    ErrorMessages.appendError(
                        requireBaseActivityFromFragment(),
                        exception,
                        null,
                        "Error saving message settings: ",
                        exception,
                    ),
                )
            },
        )
    }

    /**
     * Marks SignUpForAlerts as the current onboarding step in the host onboarding activity.
     */
    override fun setupViews() {
        onboardingViewModel.setCurrentStep(
            OnboardingStep.SignUpForAlerts,
            requireOnboardingActivity(),
        )
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onDestroyView() {
        // Cleared before the superclass tears down the view.
        binding = null
        super.onDestroyView()
    }
}
