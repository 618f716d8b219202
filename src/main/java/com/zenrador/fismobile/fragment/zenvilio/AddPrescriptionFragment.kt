/*
 * Shows a titled form bound to the prescription view model, where the action button submits the
 * prescription and the cancel button returns to the medicine cabinet screen. The outcome comes
 * back through the removedParticipants observation. On success it selects the returned
 * participant, records an analytics event from the summary's price, drug ndc and days, refreshes
 * the notification center and navigates back. On failure it logs the error. The binding exists
 * only between onCreateView and onDestroyView, so listeners and the observer are attached in
 * onViewCreated, after inflation.
 */
package com.zenrador.fismobile.fragment.zenvilio

import app.analytics.AnalyticsEvents
import app.analytics.ReceiptParams
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logging.logError
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.fbas.fismobile.R
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.databinding.TitledFormBinding
import app.fragment.ErrorMessages
import app.zenvilio.PrescriptionViewModel
import app.notificationcenter.NotificationCenterViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.common.viewModel
import app.zenvilio.addPrescription

class AddPrescriptionFragment : Fragment() {

    /**
     * Nullable so the view hierarchy can be released in onDestroyView while the fragment instance
     * outlives its view.
     */
    private var binding: TitledFormBinding? = null

    // Shared with the other screens of the medicine cabinet navigation graph
    val viewModel: PrescriptionViewModel by viewModel(ownerProducer = {
        findNavController().getBackStackEntry(R.id.medicine_cabinet_graph)
    })
    private val activityViewModel: NotificationCenterViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Sets the layout's item to the view model before returning the root, so data binding
        // reads the form fields through it.
        return TitledFormBinding.inflate(inflater, container, false).also {
            it.item = viewModel
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.actionButton?.setOnClickListener {
            viewModel.addPrescription()
        }
        binding?.cancelButton?.setOnClickListener {
            navigateTo(R.id.medicine_cabinet_fragment)
        }

        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed and is not
        // added twice when the view is recreated.
        viewModel.removedParticipants.observe(
            viewLifecycleOwner,
            { participant: DrugParticipant ->
                viewModel.selectedParticipant.set(participant)
                // Reads the summary after success, so the event carries the submitted values; a
                // missing drug gives a null ndc.
                requireBaseActivityFromFragment(this).settingsViewModel.trackMedication(
                    AnalyticsEvents.PRESCRIPTION_ADDED,
                    ReceiptParams(
                            viewModel.summary.prescriptionPrice.get(),
                            viewModel.summary.prescriptionDrug.get()?.ndc,
                            viewModel.summary.prescriptionDays.get()
                    )
                )
                activityViewModel.refresh()
                navigateTo(R.id.medicine_cabinet_fragment)
            },
            requireBaseActivityFromFragment(this)::showSpinner,
            requireBaseActivityFromFragment(this)::hideSpinner,
            onError = { apiError: ApiException ->
                requireBaseActivityFromFragment(this)
                logError(
                    ErrorMessages.appendError(
                        requireBaseActivityFromFragment(this),
                        apiError,
                        null,
                        "Error during adding a prescription: ",
                        apiError
                    )
                )
            }
        )
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
