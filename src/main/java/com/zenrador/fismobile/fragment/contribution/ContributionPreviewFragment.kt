/*
 * Shows the last step before a contribution is submitted. The user must tick a checkbox that
 * states the transfer delay in days, and only then is the submit button enabled. The result of the
 * submission is observed on the view's lifecycle. On success it records an analytics event,
 * refreshes the notification center and navigates to the confirmation screen. On error it shows
 * the API error and logs it, and a spinner is shown while the request is loading.
 */
package com.zenrador.fismobile.fragment.contribution

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logging.logError
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.fbas.fismobile.R
import app.databinding.CheckDetailsBinding
import app.analytics.AnalyticsEvents
import analytics.HsaContributionEvent
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.requireMainActivityFromFragment
import app.notificationcenter.NotificationCenterViewModel
import contribution.ContributionViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContributionPreviewFragment : Fragment() {

    // Shared by all screens of the make-contribution navigation graph
    val viewModel: ContributionViewModel by sharedViewModel(from = {
        findNavController().getBackStackEntry(R.id.make_contribution_graph)
    })
    /**
     * Scoped to the activity rather than the graph, so the refresh after a successful submission
     * reaches the notification center outside this flow.
     */
    private val activityViewModel: NotificationCenterViewModel by sharedViewModel()
    /**
     * Non-null only between onCreateView and onDestroyView, which is why every access uses a safe
     * call.
     */
    @JvmField var binding: CheckDetailsBinding? = null

    companion object {
        /**
         * Shown in the checkbox text when dateBounds or its delay is null, so the message then
         * reads 0 days.
         */
        private const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CheckDetailsBinding.inflate(inflater, container, false)

        // Lets the layout's binding expressions read the shared contribution state.
        binding?.viewModel = viewModel
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps the button's enabled state in step with the acknowledgement on every later toggle.
        binding?.checkBox?.setOnCheckedChangeListener { _, isChecked ->
            binding?.submitButton?.isEnabled = isChecked
        }

        binding?.checkBox?.text = getString(
            R.string.contributions_make_understand_responsibility,
            viewModel.dateBounds?.externalAccountTransferDaysToDelay ?: DEFAULT_VALUE
        )
        // The listener does not fire for the checkbox's current state, so the initial enabled
        // state is set here.
        binding?.submitButton?.isEnabled = binding?.checkBox?.isChecked ?: false

        binding?.submitButton?.setOnClickListener {
            viewModel.submitContribution()
        }

        // Tied to viewLifecycleOwner, so the callbacks stop when the view is destroyed.
        viewModel.submitContributionRequest.observe(
            viewLifecycleOwner,
            onSuccess = {
                requireBaseActivityFromFragment(this).settingsViewModel.trackHsaContribution(
                    AnalyticsEvents.HSA_CONTRIBUTION_SUBMITTED,
                    HsaContributionEvent(
                        viewModel.fromOpportunity,
                        viewModel.makeContribution.contributionYear.toString(),
                        viewModel.makeContribution.account.get()?.flexAccountId,
                        viewModel.makeContribution.account.get()?.balance,
                        viewModel.makeContribution.account.get()?.hsaSummary?.totalPriorContributions,
                        viewModel.makeContribution.account.get()?.hsaSummary?.totalAvailableToSpend,
                        viewModel.makeContribution.contributionAmount.value
                    ))

                activityViewModel.refresh()

                requireMainActivityFromFragment(this).navigateIfNotCurrent(R.id.contribution_confirmation_fragment)
            },
            onError = { error ->
                requireMainActivityFromFragment(this).showApiError(error, null)
                logError("Error during submit contribution: $error")
            },
            onLoading = requireBaseActivityFromFragment(this)::showSpinner,
            onLoaded = requireBaseActivityFromFragment(this)::hideSpinner
        )
    }

    override fun onDestroyView() {
        // Drops the binding reference so the destroyed view hierarchy is not kept.
        binding = null
        super.onDestroyView()
    }
}
