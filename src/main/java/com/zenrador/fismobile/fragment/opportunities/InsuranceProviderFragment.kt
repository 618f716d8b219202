/*
 * Lists insurance carriers and lets the user search them by name, using the carrier view model
 * shared across the insurance carrier graph. onViewCreated clears earlier search state in that
 * shared model, stores the navigation arguments in it and attaches an adapter built on it. When
 * providerRequest succeeds, the carriers go to the adapter and the search box starts feeding
 * queries into the model. Errors show an API error and are logged. setupViews sets the onboarding
 * step, a title chosen by whether onboarding is running, and the skip button.
 */
package com.zenrador.fismobile.fragment.opportunities

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logging.logError
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import viewmodel.insurance.CarrierViewModel
import com.fbas.fismobile.R
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.requireOnboardingActivity
import app.common.requireOnboardingActivity
import app.databinding.SearchOnboardingBinding
import app.listeners2.InsuranceProviderAdapter
import app.listeners2.InsuranceProviderFragmentArgs
import app.dialogs.OnboardingBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import onboarding.OnboardingStep

class InsuranceProviderFragment : OnboardingBaseFragment() {

    private var binding: SearchOnboardingBinding? = null
    /**
     * Carries buttonTitle and returnDirection, which onViewCreated stores together in the view
     * model as navArgPair.
     */
    private val navArgs by navArgs<InsuranceProviderFragmentArgs>()

    // Scoped to the insurance carrier graph so every screen of the flow shares one instance
    val viewModel: CarrierViewModel by sharedViewModel(from = { findNavController().getBackStackEntry(R.id.insurance_carrier_graph) })


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = SearchOnboardingBinding.inflate(inflater, container, false).apply {
            viewModel = this@InsuranceProviderFragment.viewModel
        }


        return binding!!.root
    }

    override fun setupViews() {
        onboardingViewModel.setOnboardingStepTracker(OnboardingStep.AttachInsuranceCarrier, requireOnboardingActivity())

        binding?.rootLayout?.apply {
            // The onboarding and in-app titles differ.
            title = getString(if (isOnboardingActivity) R.string.insurance_provider_onboarding_title else R.string.insurance_provider_title)
        }

        binding?.skipButton?.apply {
            setVisible(true)

            setOnClickListener {
                // In onboarding, skip moves to the next step. Otherwise it hides itself and
                // navigates through returnToHome.
                if (isOnboardingActivity)
                    (requireOnboardingActivity()).jumpToNext()
                else {
                    setVisible(false)

                    navigateTo(this@InsuranceProviderFragment, R.id.returnToHome)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {
            // The model outlives this screen within the graph, so the query and results are reset
            // here and each visit starts without the previous search.
            searchQuery.set(null)

            searchMode = CarrierViewModel.SearchMode.SEARCH_CARRIER_NAME

            searchResults.set(null)

            navArgPair = navArgs.buttonTitle to navArgs.returnDirection
        }

        binding?.pagerList?.apply {
            layoutManager = LinearLayoutManager(this@InsuranceProviderFragment.context)

            // The adapter receives the view model itself rather than a list.
            adapter = InsuranceProviderAdapter(viewModel)
        }

        viewModel.providerRequest.observe(viewLifecycleOwner,
            {
                val adapter = (binding?.pagerList?.adapter as InsuranceProviderAdapter?)

                // A null result is submitted as an empty map, which clears the list instead of
                // leaving old carriers shown.
                adapter?.submitCarriers(it ?: mapOf())

                binding?.searchInput?.apply {
                    // The listener is attached only once carriers have loaded, and is attached
                    // again on each later success. Every query is written to the model and the
                    // whole list is then redrawn.
                    setOnSearchListener { query ->
                        viewModel.searchQuery.set(query)
                        adapter?.notifyDataSetChanged()
                    }
                }
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            {
                // Shows the failure to the user and also writes it to the error log.
                requireBaseActivityFromFragment().showApiError(it)
                this@InsuranceProviderFragment.logError("Error during looking for drugs: $it")
            }
        )
    }

    override fun onDestroyView() {
        // Drops the view references before super finishes destroying the view.
        binding = null

        super.onDestroyView()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
