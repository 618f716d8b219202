/*
 * Onboarding step asking whether the user has chronic conditions, presented as a two-item Yes/No
 * grid. Yes navigates to the conditions screen. No logs an analytics event and submits "no
 * conditions" through ConditionsViewModel, and a successful uiState then completes the onboarding
 * step. The skip button goes straight to the summary without submitting or completing the step.
 */
package com.zenrador.fismobile.fragment.conditions

import androidx.core.view.isVisible as visible
import app.analytics.AnalyticsEvents
import app.analytics.DetailsParams
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logging.logError
import com.fbas.fismobile.R
import com.zenrador.fismobile.view.GridSelectableView
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.requireBaseActivityFromFragment as requireBaseActivity
import app.common.UiExtensionsKt.requireOnboardingActivity
import app.common.requireOnboardingActivity
import app.conditions.ConditionsViewModel
import app.databinding.GridOnboardingBinding
import java.util.Locale
import app.dialogs.OnboardingBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import onboarding.OnboardingStep

class ChronicConditionsSelectorFragment : OnboardingBaseFragment() {

    companion object {
        const val INITIAL_STATE = 0
    }

    private var binding: GridOnboardingBinding? = null

    /**
     * viewModel() scopes this instance to the fragment, unlike the shared one used for receipts.
     */
    val viewModel: ConditionsViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GridOnboardingBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registers this screen as the AddCondition step before any selection listener can fire.
        onboardingViewModel.init(OnboardingStep.AddCondition, requireOnboardingActivity())

        binding?.gridView?.apply {
            // Each item carries a Boolean in additionalInfo that the listener branches on. Labels
            // are uppercased with Locale.US so the result does not vary with device locale, for
            // example Turkish dotted i.
            elements = listOf(
                GridSelectableView.SelectableItem(getString(R.string.Yes).uppercase(Locale.US), true),
                GridSelectableView.SelectableItem(getString(R.string.No).uppercase(Locale.US), false),
            )
        }
        binding?.gridView?.setOnItemSelectedListener {
            // The == true check sends only the Yes item to the conditions screen. False, null or
            // any other value takes the else branch.
            if (it.additionalInfo == true) navigateTo(R.id.conditions_fragment)
            else {
                // The edit is tracked with an empty list, matching the empty submission that
                // follows.
                requireBaseActivity().settingsViewModel.trackEvent(AnalyticsEvents.USER_CONDITIONS_EDITED, DetailsParams(emptyList<String>()))
                viewModel.submitNoConditions()
            }
        }
        binding?.skipButton?.apply {
            visible = true
            setOnClickListener {
                navigateTo(R.id.summary_fragment)
            }
        }

        // Only the No path submits, so success here means the empty condition set was saved and
        // the step can be completed.
        viewModel.uiState.observe(
            viewLifecycleOwner,
            onSuccess = {
                onboardingViewModel.completeStep(requireOnboardingActivity())
            },
            onLoading = requireBaseActivity()::showSpinner,
            onLoaded = requireBaseActivity()::hideSpinner,
            onError = {
                logError("Error submitting conditions: $it")
                requireBaseActivity().showApiError(it, null)
            },
        )
    }

    override fun onDestroyView() {
        // Dropped before super so the destroyed view hierarchy is not retained.
        binding = null
        super.onDestroyView()
    }
}
