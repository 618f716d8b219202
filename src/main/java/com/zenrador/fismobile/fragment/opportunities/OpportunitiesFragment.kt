/*
 * Shows the opportunities list in a RecyclerView, fed by the activity-scoped
 * NotificationCenterViewModel. Each opportunitiesFlow emission rewrites the score text, rebinds
 * the help expand and collapse analytics, and reports that the list was opened. uiState,
 * messagesFlow and navigationEvents are observed on the view lifecycle and drive the list, the
 * spinner and command handling. refresh() is called last, after every observer is attached, so
 * each new view asks the view model for fresh data.
 */
package com.zenrador.fismobile.fragment.opportunities

import app.listeners2.OpportunityAdapter
import app.analytics.AnalyticsEvents
import app.analytics.OpportunityEvent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.logging.logError
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.fbas.fismobile.R
import app.common.SpacingItemDecoration2
import app.common.handleCommand
import app.beneficiaries.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.setGone
import app.common.setGone
import app.databinding.OpportunitiesBinding
import app.base.ObserverCallback
import app.fragment.ErrorMessages
import app.notificationcenter.NotificationCenterViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OpportunitiesFragment : Fragment() {

    /**
     * Uses sharedViewModel without a scope argument, so the same instance is shared with the host
     * activity and its other fragments.
     */
    val viewModel by sharedViewModel<NotificationCenterViewModel>()

    // Read by the list's observer (ObserverCallback) as a field.
    @JvmField var binding: OpportunitiesBinding? = null

    /**
     * Delegates to the binding property, so viewBinding and binding read and write the same field.
     */
    private var viewBinding by this::binding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return OpportunitiesBinding.inflate(inflater, container, false).also {
            viewBinding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the first spacing argument is non-zero: the margin dimension converted to pixels.
        viewBinding?.recyclerView?.let {
            it.addItemDecoration(
                SpacingItemDecoration2(
                    resources.getDimensionPixelSize(R.dimen.margin),
                    0,
                    0,
                    0,
                ),
            )
        }

        val cornerSize = resources.getDimensionPixelSize(R.dimen.card_corner_radius)

        // Receives the view model and the card corner radius in pixels along with the context.
        viewBinding?.recyclerView?.adapter = OpportunityAdapter(
            viewModel,
            cornerSize,
            requireContext()
        )

        // Opportunity score and opportunity counting events
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // This runs on the view's lifecycle; the binding is still read through ?.,
            // every access uses ?. and a null binding skips that step.
            viewModel.opportunitiesFlow.collect { value ->
                val messageTwo =
                    viewBinding?.root?.findViewById<TextView>(R.id.help_opportunities_tv_with_score)
                // If value is null, a null score is passed into the format string.
                messageTwo?.apply {
                    text = String.format(
                        getString(R.string.opportunities_info_two),
                        value?.score
                    )
                }

                // The help listeners are replaced on every emission, so each analytics event
                // carries the count and score of the latest value.
                viewBinding?.titledContainer?.setOnHelpExpanded {
                    requireBaseActivityFromFragment.eventReporter.trackOpportunityScore(
                        AnalyticsEvents.INFORMATION_EXPANDED_CHANGE,
                        OpportunityEvent(
                            value?.count,
                            value?.score
                        )
                    )
                }
                viewBinding?.titledContainer?.setOnHelpCollapsed {
                    requireBaseActivityFromFragment.eventReporter.trackOpportunityScore(
                        AnalyticsEvents.INFORMATION_COLLAPSED,
                        OpportunityEvent(
                            value?.count,
                            value?.score
                        )
                    )
                }
                // Runs once per emission, not once per screen visit. Collection pauses below
                // STARTED and is cancelled when the view lifecycle is destroyed.
                requireBaseActivityFromFragment.eventReporter.report(
                    AnalyticsEvents.OPPORTUNITY_LIST_OPENED,
                    OpportunityEvent(value?.count, value?.score, "Opportunities")
                )
            }
        }


        // The fragment itself is handed to the observer, which reads binding directly.
        viewModel.uiState.observe(viewLifecycleOwner, ObserverCallback(3, this))

        // While loading, the container, the list and the count view are hidden behind the spinner.
        // onLoaded only hides the spinner again, and errors are only logged.
        viewModel.messagesFlow.observe(
            viewLifecycleOwner,
            onLoading = {
                requireBaseActivityFromFragment.showSpinner()
                viewBinding?.container?.setGone()
                viewBinding?.recyclerView?.setGone()
                getOpportunitiesNumberView()?.setGone()
            },

            onError = { error ->
                logError(
                    ErrorMessages.appendError(
                        requireBaseActivityFromFragment,
                        error,
                        null,
                        "Error loading opportunities: ",
                        error
                    )
                )
            },
            onLoaded = requireBaseActivityFromFragment::hideSpinner
        )

        // Null commands are ignored; the spinner callbacks are passed positionally after the
        // command handler.
        viewModel.navigationEvents.observe(
            viewLifecycleOwner,
            { state ->
                if (state != null) handleCommand(state)
            },
            requireBaseActivityFromFragment::showSpinner,
            requireBaseActivityFromFragment::hideSpinner,
        )

        viewModel.refresh()
    }

    /**
     * Returns the same view as getOpportunitiesNumberView.
     */
    fun getCountView(): View? = getOpportunitiesNumberView()

    fun getOpportunitiesNumberView(): TextView? {
        // Returns null once the view is destroyed or if the layout has no view with that id.
        return viewBinding?.root?.findViewById<TextView>(R.id.opportunities_number_container)
    }

    override fun onDestroyView() {
        // Cleared before super so neither binding nor viewBinding holds the destroyed view.
        viewBinding = null
        super.onDestroyView()
    }
}
