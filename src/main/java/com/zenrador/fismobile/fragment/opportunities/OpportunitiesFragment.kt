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
import app.common.UiExtensionsKt.handleCommand
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.setGone
import app.common.setGone
import app.databinding.OpportunitiesBinding
import app.fragment.ErrorMessages
import app.notificationcenter.NotificationCenterViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OpportunitiesFragment : Fragment() {

    val viewModel by sharedViewModel<NotificationCenterViewModel>()

    private var viewBinding: OpportunitiesBinding? = null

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

        viewBinding?.recyclerView?.adapter = OpportunityAdapter(
            viewModel,
            cornerSize,
            requireContext()
        )

        // Opportunity score and opportunity counting events
        lifecycleScope.launchWhenStarted {
            // This runs on the fragment's lifecycle, not the view's, so the binding can be null;
            // every access uses ?. and a null binding skips that step.
            viewModel.opportunitiesFlow.collect { value ->
                val messageTwo =
                    viewBinding?.root?.findViewById<TextView>(R.id.help_opportunities_tv_with_score)
                messageTwo?.apply {
                    text = String.format(
                        getString(R.string.opportunities_info_two),
                        value?.score
                    )
                }

                // The help listeners are set again on each emission, so the reported events always
                // carry the latest count and score. A null value reports null fields.
                viewBinding?.titledContainer?.setOnHelpExpanded {
                    viewModel.settingsViewModel.trackOpportunityScore(
                        AnalyticsEvents.OPPORTUNITY_COUNT_DOWN_TAP_HELP,
                        OpportunityEvent(
                            value?.count,
                            value?.score
                        )
                    )
                }
                viewBinding?.titledContainer?.setOnHelpCollapsed {
                    viewModel.settingsViewModel.trackOpportunityScore(
                        AnalyticsEvents.OPPORTUNITY_SCORE_TAP_HELP,
                        OpportunityEvent(
                            value?.count,
                            value?.score
                        )
                    )
                }
                // Reported on every emission, not once per opening of the screen.
                requireBaseActivityFromFragment.eventReporter.report(
                    AnalyticsEvents.OPPORTUNITY_LIST_OPENED,
                    OpportunityEvent(value?.count, value?.score, "Opportunities")
                )
            }
        }


        viewModel.uiState.observe(viewLifecycleOwner) {
            val container =
                viewBinding?.root?.findViewById<TextView>(R.id.opportunities_number_container)

            // The uiState string is parsed as HTML markup, not shown as plain text.
            container?.text = Html.fromHtml(it)
        }

        // While loading, the spinner is shown and the card container, list and number view are
        // hidden.
        viewModel.messagesFlow.observe(
            viewLifecycleOwner,
            preLoad = {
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
            stopLoading = requireBaseActivityFromFragment::hideSpinner
        )

        // Null navigation states are ignored; the others are handed to handleCommand.
        viewModel.navigationEvents.observe(
            viewLifecycleOwner,
            { state ->
                if (state != null) handleCommand(state)
            },
            requireBaseActivityFromFragment::showSpinner,
            requireBaseActivityFromFragment::hideSpinner,
        )

        // Called after every observer is attached, so the results of this load reach them.
        viewModel.refresh()
    }

    fun getOpportunitiesNumberView(): TextView? {
        return viewBinding?.root?.findViewById<TextView>(R.id.opportunities_number_container)
    }

    override fun onDestroyView() {
        viewBinding = null
        super.onDestroyView()
    }
}
