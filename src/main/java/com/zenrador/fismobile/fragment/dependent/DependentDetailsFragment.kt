/*
 * Shows one dependent's details. onCreateView reads the "dependent" argument and seeds the binding
 * with a name-only DependentDetails, so the name appears before loading finishes. onViewCreated
 * starts the load through the view model and observes three streams: loaded details replace the
 * bound object and rebuild the linked-account rows; a successful card issue marks the bound copy
 * as issued and redraws; the selected name sets the action bar title. binding exists only between
 * onCreateView and onDestroyView, so every use goes through a null-safe call.
 */
package com.zenrador.fismobile.fragment.dependent

import app.ui.observe
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsEvents
import app.analytics.EventReporter
import com.zenrador.fismobile.repository.model.profile.Dependent
import com.zenrador.fismobile.repository.model.profile.DependentDetails
import com.zenrador.fismobile.view.common.DetailsRow
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.requireMainActivityFromFragment
import app.common.requireMainActivityFromFragment
import app.databinding.DependentDetailsBinding
import app.dependent2.DependentsViewModel
import app.dependent2.issueDependentCard
import app.dependent2.loadDependent
import dialogs.dialog
import app.logging.logError
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.parallel.DateUtils
import app.parallel.FeatureFlag

/** Fragment to show detailed info about a single dependent. */
class DependentDetailsFragment : Fragment() {

    /**
     * Set from the fragment arguments in onCreateView; reading it before then throws.
     */
    lateinit var dependent: Dependent
    private var binding: DependentDetailsBinding? = null

    val viewModel by viewModel<DependentsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Throws if there is no arguments bundle, or if "dependent" is absent or not a Dependent.
        dependent = requireArguments()["dependent"] as Dependent
        return DependentDetailsBinding.inflate(inflater, container, false).apply {
            binding = this
            viewModel = this@DependentDetailsFragment.viewModel
            // Populate the bound dependent with the `dependent` arg while we wait for the viewModel
            // to load the full details
            dependent = DependentDetails(
                firstName = this@DependentDetailsFragment.dependent.firstName,
                lastName = this@DependentDetailsFragment.dependent.lastName
            )
            resources = this@DependentDetailsFragment.resources
            // Applies the seeded values now instead of on the next frame, so the first draw
            // already shows the name.
            executePendingBindings()
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With the flag off, nameText is GONE, so the issue-card click that populateDetails puts
        // on it cannot be reached.
        binding?.nameText?.visibility =
            if (viewModel.participant.isEnabled(FeatureFlag.AccessDependentInfo)) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // The result arrives through dependentsState, observed below; the spinner callbacks run
        // while it loads.
        viewModel.loadDependent(dependent.dependentId)
        viewModel.dependentsState.observe(
            viewLifecycleOwner,
            { details ->
                binding?.let {
                    it.dependent = details
                    it.executePendingBindings()
                    populateDetails(details)
                }
            },
            showSpinner = requireBaseActivityFromFragment()::showSpinner,
            hideSpinner = requireBaseActivityFromFragment()::hideSpinner
        ) { e ->
            requireMainActivityFromFragment().showError(e)
            logError("Error while loading details: $e")
        }

        // A success does not reload from the view model: the bound copy is changed locally to
        // cardIssued = true and allowIssueNewCard = false.
        viewModel.cardsState.observe(
            viewLifecycleOwner,
            {
                dialog(message = com.fbas.fismobile.R.string.dependent_card_issued)
                binding?.let { b ->
                    b.dependent?.let { d ->
                        b.dependent = d.copy(cardIssued = true, allowIssueNewCard = false)
                        // Redraws from the changed copy, re-attaching the click listeners to it.
                        populateDetails(b.dependent)
                    }
                }
                EventReporter.trackDefaultParameters(requireBaseActivityFromFragment().settingsViewModel, AnalyticsEvents.ISSUE_DEPENDENT_CARD_REQUESTED)
            },
            showSpinner = requireBaseActivityFromFragment()::showSpinner,
            hideSpinner = requireBaseActivityFromFragment()::hideSpinner
        ) { e ->
            requireBaseActivityFromFragment().showError(e)
            logError("Error looking up product: $e")
        }

        viewModel.selectedDependentName.observe(
            viewLifecycleOwner, { firstName ->
                activity?.let {
                    if (it is AppCompatActivity) {
                        it.supportActionBar?.let {
                            // Fills the "{dependentName}" placeholder in the string resource; a
                            // null name leaves it empty, e.g. "Settings for {dependentName}" with
                            // null becomes "Settings for ".
                            it.title = getString(
                                com.fbas.fismobile.R.string.profile_settings_selected_dependent
                            ).replace("{dependentName}", firstName ?: "")
                        }
                    }
                }
            }
        )
    }

    override fun onDestroyView() {
        // Cleared before super so later callbacks find no binding and do nothing, and the
        // destroyed views are not kept alive.
        binding = null
        super.onDestroyView()
    }

    private fun populateDetails(details: DependentDetails?) {
        // Nothing is drawn for null details, so the existing rows and listeners stay as they were.
        if (details == null) {
            return
        }
        // Each call replaces the earlier listener, so a click always issues for the latest
        // details.
        binding?.nameText?.setOnClickListener {
            viewModel.issueDependentCard(details)
        }
        // The full name opens the edit form on the same details
        (binding as? app.databinding.DependentDetailsBinding2)?.fullNameView
            ?.setOnClickListener(app.beneficiaries.ClickActionListener(8, this, details))
        // Shown only when linkedAccounts is non-null and non-empty; null and empty are treated the
        // same.
        binding?.detailsLayout?.visibility =
            if (details.linkedAccounts?.isNotEmpty() == true) View.VISIBLE else View.GONE
        // Rows from any earlier call are cleared first, so redrawing after a card issue does not
        // duplicate them.
        binding?.headerLayout?.removeAllViews()
        details.linkedAccounts?.forEach { linkedAccount ->
            val accountRow = DetailsRow(context = requireContext()).apply {
                addColon = false
                profileDetailsContainer.apply {
                    stacked = false
                    // With a sum of 5, the label gets 3/5 of the row width and the content 2/5,
                    // side by side because stacked is false.
                    setWeightSum(5)
                    labelWeight = 3
                    contentWeight = 2
                    applyWeights()
                }
                fun java.util.Date?.formatted() = DateUtils.formatLongDate(this)
                setLabel(linkedAccount.displayHeader)
                // The value has two lines: the formatted start date, then the formatted end date.
                setValue("${linkedAccount.planStartDate.formatted()}\n" +
                        "${linkedAccount.planEndDate.formatted()}")
                val margin = this@DependentDetailsFragment.resources.getDimensionPixelSize(
                    com.fbas.fismobile.R.dimen.margin
                )
                setPadding(margin, margin, margin, margin)
            }
            binding?.headerLayout?.addView(accountRow)
        }
    }

    companion object {
        /** The flag that LiveDataObserver reads with this screen. */
        const val DEFAULT_FLAG = 0
    }
}
