/*
 * Shows the list of communications with a filter radio group. onCreateView inflates the binding
 * and selects the "all" filter on first creation only. onViewCreated attaches the adapter and
 * filter listener and observes several view-model flows for the lifetime of the view, then calls
 * refresh. Deleting a message and the message flow both end in another refresh. Navigation events
 * are forwarded to the command handler. Loading states show and hide the activity spinner, and
 * failures are logged with a message built by ErrorMessages.
 */
package com.zenrador.fismobile.fragment.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logging.logError
import androidx.fragment.app.Fragment
import com.fbas.fismobile.R
import app.notificationcenter.NotificationCenterViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.databinding.NotificationListBinding
import app.communications.ui.NotificationAdapter
import app.communications.ui.FilterCheckListener
import app.fragment.ErrorMessages
import app.base.ObserverCallback
import app.common.handleCommand as navigateToOpportunity
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment

/**
 * Fragment to show a list of communications. The DataBinder and other
 * View-related stuff gets set up in the onCreateView and cleaned up in onDestroyView.
 */
class NotificationCenterFragment : Fragment(R.layout.fragment_notification_center) {
    /**
     * Koin view model scoped to this fragment.
     */
    val viewModel: NotificationCenterViewModel by viewModel()
    /**
     * Exposed as a plain public field. It is null before onCreateView and after onDestroyView.
     */
    @JvmField
    var binding: NotificationListBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NotificationListBinding
            .inflate(LayoutInflater.from(context), null, false)
            .also {
                // Only a fresh start forces the "all" filter; after recreation the restored radio
                // selection is kept.
                if (savedInstanceState == null) {
                    it.radioGroup.check(R.id.radio_all)
                }
            }

        // binding was assigned just above, so the !! cannot throw here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An adapter is created only when the RecyclerView has none. The adapter is given this
        // fragment as well as the context.
        if (binding?.recyclerView?.adapter == null) {
            binding?.recyclerView?.apply {
                adapter = NotificationAdapter(requireContext(), this@NotificationCenterFragment)
            }
        }
        // DEFAULT_FILTER (0) is handed to FilterCheckListener along with this fragment.
        binding?.radioGroup?.setOnCheckedChangeListener(FilterCheckListener(this, DEFAULT_FILTER))

        // The messages and opportunities of uiState fill the list and its empty state (ObserverCallback mode 2).
        viewModel.uiState.observe(viewLifecycleOwner, ObserverCallback(2, this))
        val messageFlow = viewModel.navigationEvents
        messageFlow.observe(
            viewLifecycleOwner,
            { callback ->
                if (callback != null) {
                    // Null events are ignored; non-null ones go to handleCommand, imported under
                    // the alias navigateToOpportunity.
                    navigateToOpportunity(callback)
                }
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
        )
        viewModel.deleteMessageFlow.observe(
            viewLifecycleOwner,
            {
                // A successful delete reloads the data so the removed message disappears from the
                // list.
                viewModel.refresh()
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            {
                logError(
                    ErrorMessages.build(requireBaseActivityFromFragment(), it, null, "Error deleting message: ", it)
                )
            },
        )
        viewModel.messageFlow.observe(
            viewLifecycleOwner,
            {
                viewModel.refresh()
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            {
                logError(
                    ErrorMessages.build(requireBaseActivityFromFragment(), it, null, "Error deleting message: ", it)
                )
            },
        )
        viewModel.uiState.observe(viewLifecycleOwner, {})

        // There is no success callback here; this observation only drives the spinner and logs
        // failures.
        viewModel.opportunitiesFlow.observe(
            viewLifecycleOwner,
            onLoading = {
                requireBaseActivityFromFragment().showSpinner()
            },
            onLoaded = requireBaseActivityFromFragment()::hideSpinner,
            onFailure = {
                logError(
                    ErrorMessages.build(requireBaseActivityFromFragment(), it, null, "Error loading opportunities: ", it)
                )
            },
        )

        // Load initial data.
        viewModel.refresh()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private companion object {
        /**
         * Passed as the default value to the filter listener above.
         */
        const val DEFAULT_FILTER = 0
    }
}
