/*
 * Shows a medicine cabinet prescription in a three-button layout bound to the
 * PrescriptionViewModel of the medicine cabinet graph, and handles removing it. onCreateView
 * inflates the layout and hands it the view model, and onViewCreated attaches a click handler to
 * each button and observes removePrescriptionResult. When a removal starts, a spinner is shown. On
 * success, DELETE_PRESCRIPTION_SUBMITTED is reported and the app navigates to the medicine cabinet
 * screen. On error, the message is logged. setupViews hides the second button.
 */
package com.zenrador.fismobile.fragment.zenvilio

import app.base.ClickHandler
import app.beneficiaries.ActionClickListener
import app.fragment.FragmentClickListener

import app.analytics.AnalyticsEvents
import app.analytics.EventReporter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.fbas.fismobile.R
import com.zenrador.fismobile.api.exception.ApiException
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.observeResult
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.setGone
import app.databinding.ThreeButtonBinding
import app.dialogs.OnboardingBaseFragment
import app.fragment.ErrorMessages
import app.logging.logError
import app.zenvilio.PrescriptionViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.common.viewModel
import app.provider.search.ParameterizedObservable

class PrescriptionDetailsFragment :
    OnboardingBaseFragment() {
    /**
     * Valid only between onCreateView and onDestroyView; the rest of the code uses safe calls on
     * it.
     */
    private var binding: ThreeButtonBinding? = null

    // Shared with the other screens of the medicine cabinet navigation graph
    val viewModel: PrescriptionViewModel by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(R.id.medicine_cabinet_graph) },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated against the container with attachToParent false, because the fragment manager
        // attaches the returned root itself.
        binding =
            ThreeButtonBinding.inflate(
                inflater,
                container,
                false,
            ).apply {
                // The view model is set before the root is returned, so layout bindings can read
                // it when the view first draws.
                setViewModel(this@PrescriptionDetailsFragment.viewModel)
            }
        return binding!!.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding?.firstButton?.setOnClickListener(ActionClickListener(this, 17))
        binding?.thirdButton?.setOnClickListener(ClickHandler(21, this))

        binding?.secondButton?.setOnClickListener(FragmentClickListener(this, 21))

        // The result is a Unit stream: only the fact of success or failure matters, not a value.
        val removePrescriptionCallback: ParameterizedObservable<Unit> = viewModel.removePrescriptionResult
        // The lambda ends in an explicit Unit to match the onResult callback type.
        val removePrescriptionSuccess = { _: Unit ->
            EventReporter.trackDefaultParameters(
                this@PrescriptionDetailsFragment.requireBaseActivityFromFragment().settingsViewModel,
                AnalyticsEvents.DELETE_PRESCRIPTION_SUBMITTED,
            )
            this@PrescriptionDetailsFragment.navigateTo(R.id.medicine_cabinet_fragment)
            Unit
        }
        // Tied to the view lifecycle owner, so a removal finishing after the view is gone triggers
        // no navigation or logging.
        removePrescriptionCallback.observeResult(
            this.viewLifecycleOwner,
            onResult = removePrescriptionSuccess,
            onBegin = this@PrescriptionDetailsFragment.requireBaseActivityFromFragment()::showSpinner,
            onError = { exception: ApiException ->
                this@PrescriptionDetailsFragment.logError(
                    ErrorMessages.appendError(
                        this@PrescriptionDetailsFragment.requireBaseActivityFromFragment(),
                        exception,
                        null,
                        "Error during removing prescription: ",
                        exception,
                    ),
                )
            },
        )
    }

    /** The medicine cabinet's view model ([viewModel]), as the edit click names it. */
    fun getViewModel3(): PrescriptionViewModel = viewModel

    override fun setupViews() {
        // Uses a safe call, so nothing happens if the binding is not yet or no longer set.
        binding?.secondButton?.let { setGone(it) }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onDestroyView() {
        // Cleared before the superclass tears down the view.
        binding = null
        super.onDestroyView()
    }
}
