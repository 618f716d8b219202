/*
 * Lets the user choose which vendor conditions apply to one dependent, both inside the funding
 * calculator graph and inside the onboarding flow. The shared FundingCalcViewModel supplies the
 * vendor and dependent conditions, and DependentConditionsViewModel is built from the "dependent"
 * argument and that data. Once the funding state loads, the list gets a ConditionsAdapter seeded
 * with the dependent's current conditions. Submission results arrive through conditionsTrigger:
 * the calculator flow observes them in onViewCreated, and onboarding observes them in
 * observeStepCompletion. Back events either return the onboarding activity to its main hub or pop
 * the navigation stack.
 */
package com.zenrador.fismobile.fragment.fundingCalculator

import androidx.core.view.isVisible as visible
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialogs.OnboardingBaseFragment
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.requireMainActivityFromFragment
import app.common.requireMainActivityFromFragment
import app.common.UiExtensionsKt.requireOnboardingActivity
import app.common.requireOnboardingActivity
import app.databinding.RecyclerSkipBinding
import app.dialog.DialogHelper
import app.databinding.OnboardingHeaderBinding
import app.funding.DependentConditionsViewModel
import app.funding.FundingCalcViewModel
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.profile.Dependent
import conditions.ConditionsAdapter
import onboarding.OnboardingStep
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.activity.ActivityOnboarding
import onboarding.OnboardingViewModel

/** A short toast with [message]. */
private fun Fragment.showToast(message: String) = DialogHelper.showToast(this, message, Toast.LENGTH_SHORT)


/** The conditions are saved: on to the next onboarding step. */
private fun OnboardingViewModel.start(context: ActivityOnboarding) = advance(context)

/** This page's step is the one on screen. */
private fun OnboardingViewModel.goToStep(step: OnboardingStep, context: ActivityOnboarding) = setCurrentStep(step, context)

/** The onboarding activity's binding (null before its view) and its viewModel variable. */
private var OnboardingHeaderBinding?.viewModel: FundingCalcViewModel?
    get() = this?.getViewModel()
    set(value) { this?.setViewModel(value) }

/**
 * Which flow the fragment runs in, as reported by isOnboardingActivity(), picks the shared view
 * model's navigation graph, the trigger observer and the back behaviour.
 */
class FundingCalculatorEditConditionFragment : OnboardingBaseFragment() {

     // Scoped to the back stack entry of the navigation graph the fragment runs in
     val fundingViewModel :  FundingCalcViewModel by lazy {
        // The lookup is lazy and calls findNavController, so first access needs the fragment to be
        // hosted in a navigation graph that contains the chosen graph id.
        getSharedViewModel(from = {
            val graphId =
                if (!this.isOnboardingActivity())
                    R.id.funding_calculator_graph
                else
                    R.id.onboarding_graph
            findNavController().getBackStackEntry(graphId)
        })
    }

     /**
      * Building the parameters calls filterConditionsForDependent, which reads fundingViewModel,
      * so the shared model is created first. If fundingData has not loaded yet, the third
      * parameter is false.
      */
     val conditionsViewModel :  DependentConditionsViewModel by lazy {
        getViewModel {
            parametersOf(
                    arguments?.getParcelable<Dependent>("dependent"),
                    fundingViewModel.fundingData?.participantFirstName,
                    filterConditionsForDependent(this).isNotEmpty()
            )
        }
    }
    /**
     * Exposed as a plain field for Java callers; it is null before onCreateView and after
     * onDestroyView.
     */
    @JvmField
    var binding : RecyclerSkipBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // executePendingBindings applies the view model to the layout at once. This is also the
        // first access to conditionsViewModel, so its parameters are read here.
        binding = RecyclerSkipBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            viewModel = conditionsViewModel
            executePendingBindings()
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fundingViewModel.fundingState.observe(
            viewLifecycleOwner, onSuccess = {
                binding?.let { binding ->
                    with(binding.recyclerView) {
                        // The layout manager is replaced on every success, but the adapter is only
                        // created while none is set, so later successes keep the first adapter's
                        // lists.
                        layoutManager = LinearLayoutManager(this@FundingCalculatorEditConditionFragment.context)
                        if (adapter == null) {
                            // The first list holds every vendor condition; the second holds the
                            // ones already linked to this dependent. For example, vendor A, B, C
                            // with a dependent entry whose id is B gives [A, B, C] and [B].
                            adapter = ConditionsAdapter(
                                fundingViewModel.fundingData?.vendorConditions ?: listOf(),
                                filterConditionsForDependent(this@FundingCalculatorEditConditionFragment),
                                conditionsViewModel
                            )
                        }
                    }

                }
            },
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onLoaded = requireBaseActivityFromFragment()::hideSpinner
        )
        // Only the calculator flow observes the trigger here. On success it refreshes user info
        // and pops back to the calculator fragment, keeping that fragment on the stack.
        if (!isOnboardingActivity()) {
            conditionsViewModel.conditionsTrigger.observe(
                    viewLifecycleOwner,
                    onSuccess = {
                        fundingViewModel.updateUserInfo()
                        findNavController().popBackStack(R.id.funding_calculator_fragment, false)
                    },
                    onLoading = requireBaseActivityFromFragment()::showSpinner,
                    onLoaded = requireBaseActivityFromFragment()::hideSpinner,
                    onError = { error ->
                        requireMainActivityFromFragment().showApiError(error)
                        showToast("Error while loading user: $error")
                    }
            )
        }
        conditionsViewModel.conditionsEvent.observe(viewLifecycleOwner, Observer{ units ->
            when(units) {
                DependentConditionsViewModel.ConditionsEvent.BackToFuundingCal -> {
                    if (isOnboardingActivity()) {
                        requireOnboardingActivity().apply {
                            // Inside apply, binding and fundingCalculatorViewModel resolve to the
                            // onboarding activity, so its header is pointed at the activity's
                            // calculator model before the hub is shown.
                            binding.viewModel = this.fundingCalculatorViewModel
                            onMainHubSelect()
                            fundingCalculatorViewModel.goToHome()
                        }
                    } else {
                        findNavController().popBackStack()
                    }
                }
                // The list's action button: the checked conditions are submitted
                else -> ui.accountactivity.LiveDataObserver(5, this@FundingCalculatorEditConditionFragment).onChanged(units)
            }
        })
    }

    /**
     * This is the onboarding counterpart of the observer in onViewCreated: a successful update
     * advances to the next onboarding step instead of navigating back.
     */
    override fun observeStepCompletion() {
        conditionsViewModel.conditionsTrigger.observe(
            viewLifecycleOwner,
            onSuccess = {
                onboardingViewModel.start(requireOnboardingActivity())
            },
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onLoaded = requireBaseActivityFromFragment()::hideSpinner,
            onError = { objApiException ->
                requireBaseActivityFromFragment().showApiError(objApiException)
                showToast("Error while updating conditions: $objApiException")
            }
        )
    }

    /**
     * This marks AddCondition as the current onboarding step and shows the skip button, which lets
     * the view model's skip() continue without a selection.
     */
    override fun onViewReady() {
        // Notify that we are on the add conditions step
        onboardingViewModel.goToStep(OnboardingStep.AddCondition, requireOnboardingActivity())
        binding?.titledLayout?.title = getString(R.string.onboarding_conditions_title)
        binding?.titledLayout?.setSubtitle(getString(R.string.onboarding_conditions_subtitle))

        binding?.skipButton?.run {
            visible = true
            setOnClickListener {
                conditionsViewModel.skip()
            }
        }
    }

    /**
     * The observers reach the views only through binding?, so they do nothing once this reference
     * is cleared.
     */
    override fun onDestroyView() {
        // Clear reference
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val defaultValue = 0

        /**
         * Keeps a vendor condition when any of the dependent's entries has an id equal to its
         * uuid. A null fundingData or vendorConditions gives an empty list. Without a "dependent"
         * argument, the comparison matches entries whose dependentId is null.
         */
        fun filterConditionsForDependent(fragment: FundingCalculatorEditConditionFragment) = fragment.fundingViewModel.fundingData?.vendorConditions
            ?.asSequence()?.filter { condition ->

                val dependent =
                    fragment.arguments?.getParcelable<Dependent>("dependent")
                val dependentsConditions =
                    fragment.fundingViewModel.fundingData?.dependentConditions
                        ?.filter { it.dependentId == dependent?.dependentId }

                // The comparison with true turns a missing dependentConditions list (null) into
                // false, so the condition is dropped.
                dependentsConditions?.any { it.id == condition.uuid } == true
            }?.toList() ?: listOf()
    }

}
