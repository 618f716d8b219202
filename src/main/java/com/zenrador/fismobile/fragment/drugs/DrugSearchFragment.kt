/*
 * Drives the drug search input screen. It binds a DrugsViewModel that is shared across the
 * drug_search_graph navigation graph, and it can prefill the selection from a prescription passed
 * as a navigation argument. It then starts participant loading and connects the numeric search
 * field to the ViewModel's search flow. Two observers handle the replies: pricingResult stores the
 * returned list (null becomes empty), reports a search-submitted analytics event and moves to the
 * results screen, while participantFlow fills selectedParticipant. Both show the activity spinner
 * while loading and log any error with a context message.
 */
package com.zenrador.fismobile.fragment.drugs

import app.analytics.AnalyticsEvents
import app.analytics.EventReporter
import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fbas.fismobile.R
import app.common.FormViewModel.Companion.bindText
import ui.drugs.loadParticipant
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.databinding.ArrowedInputBinding
import ui.drugs.DrugsViewModel
import drugsearch.DrugSearchArgs
import app.fragment.ErrorMessages
import app.fragment.FragmentClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.logging.logError

class DrugSearchFragment : Fragment()
{
    /**
     * Holds the view binding only between onCreateView and onDestroyView; every use goes through
     * ?. so callbacks that arrive after the view is gone do nothing to the UI.
     */
    private var binding: ArrowedInputBinding? = null

    /**
     * Scoping to the drug_search_graph back stack entry gives the same instance that the results
     * fragment reads, so pricingList stored here survives navigation; the fragment must sit inside
     * that graph or getBackStackEntry throws.
     */
    private val viewModelDelegate = sharedViewModel<DrugsViewModel>(from = {
        findNavController().getBackStackEntry(com.fbas.fismobile.R.id.drug_search_graph)
    })
    private val argsDelegate = navArgs<DrugSearchArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View
    {
        binding = ArrowedInputBinding.inflate(inflater, container, false)
            .apply {
                // The layout's viewModel variable is set before the root is returned, so binding
                // expressions resolve on the first pass.
                setViewModel(getViewModel())
            }

        // Non-null here because it was assigned just above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // Prefill the selection with a prescription passed in the arguments
        argsDelegate.value.prescription?.let {
            getViewModel().run {
                // The drug is set before the prescription, and executePendingBindings pushes both
                // into the views at once instead of on the next frame.
                selectedDrug.set(it.drug)
                selectedPrescription.set(it)
                binding?.executePendingBindings()
            }
        }

        getViewModel().run {
            loadParticipant()
            // Both query fields start out holding the title and prompt strings rather than being
            // empty.
            nameQuery.set(getString(R.string.drug_search_drug_type_title))
            codeQuery.set(getString(R.string.drug_search_drug_type_prompt))
            // The ViewModel outlives this view, so the callback checks that the fragment is still
            // attached and shown before navigating.
            dismissAction = {
                if (isAdded && isVisible)
                {
                    navigateTo(R.id.drug_type_search_fragment)
                }
            }

            // Only digits and a dash can be typed, and the text feeds searchQueryFlow through
            // bindText.
            binding?.inputText?.run {
                // Only numbers or dash allowed
                keyListener = DigitsKeyListener.getInstance("1234567890-")

                // Handle search query
                bindText(searchQueryFlow, this)
            }

            binding?.arrowedView?.setOnClickListener(FragmentClickListener(this@DrugSearchFragment, 14))
        }

        // Handle the API call to get the pricing info
        getViewModel().pricingResult.observe(viewLifecycleOwner, data = {
                getViewModel().pricingList.set(it ?: emptyList())
                val settingsViewModel = requireBaseActivityFromFragment().settingsViewModel
                EventReporter.trackDefaultParameters(settingsViewModel, AnalyticsEvents.PRESCRIPTION_SEARCH_SUBMITTED)
                navigateTo(R.id.drug_search_results_fragment)
            }, requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner, message = {
                // Show error
                this@DrugSearchFragment.logError(ErrorMessages.appendError(requireBaseActivityFromFragment(), it, null,
                        "Error during looking for drug prices: ", it))
            })

        // Get the participant info for this user
        getViewModel().participantFlow.observe(viewLifecycleOwner, data = {
                getViewModel().selectedParticipant.set(it)
                binding?.executePendingBindings()
            }, requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner, message = {
                // Show error
                this@DrugSearchFragment.logError(ErrorMessages.appendError(requireBaseActivityFromFragment(), it, null,
                        "Error during loading participant: ", it))
            })
    }

    override fun onDestroyView()
    {
        // Clear memory
        binding = null

        // The binding is released before super so nothing touches views that are being torn down.
        super.onDestroyView()
    }

    /**
     * Resolves the delegate on each call, and Koin returns the same graph-scoped instance every
     * time.
     */
    private fun getViewModel() = viewModelDelegate.value
}
