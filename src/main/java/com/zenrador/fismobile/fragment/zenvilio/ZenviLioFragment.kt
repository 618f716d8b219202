/*
 * Shows the onboarding step where the user reviews a participant's prescriptions in the medicine
 * cabinet and then moves the onboarding flow forward. onViewCreated starts loading the added
 * participant and observes two participant streams. Each result is stored in selectedParticipant,
 * and a non-null added participant also refills the list adapter. The layout binding exists only
 * between onCreateView and onDestroyView, so later view access goes through safe calls.
 * onNextClick either resets a changed participant, after which the clearSignal observer advances
 * the flow, or advances right away.
 */
package com.zenrador.fismobile.fragment.zenvilio

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialogs.OnboardingBaseFragment
import app.zenvilio.PrescriptionViewModel
import app.zenvilio.loadAddedParticipant
import app.zenvilio.resetParticipant
import app.zenvilio.selectPrescription
import app.zenvilio.ui.PrescriptionClickListener
import app.zenvilio.ui.RadiusClickListener
import app.zenvilio.ui.ZenviLioClickListener
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.drugs.Prescription
import app.databinding.OnboardingBinding4
import app.databinding.PrescriptionBinding2
import app.fragment.ErrorMessages
import androidx.navigation.fragment.findNavController
import onboarding.OnboardingStep
import ui.drugs.DrugsViewModel
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.common.requireOnboardingActivity
import app.common.UiExtensionsKt.setVisibleOrGone
import app.common.setVisibleOrGone

class ZenviLioFragment : OnboardingBaseFragment() {

    // Both view models are shared across the medicine cabinet navigation graph
    val viewModel by fismobileViewModel<PrescriptionViewModel>(
        { findNavController().getBackStackEntry(R.id.medicine_cabinet_graph) }
    )
    val participantViewModel by fismobileViewModel<DrugsViewModel>(
        { findNavController().getBackStackEntry(R.id.medicine_cabinet_graph) }
    )
    /**
     * Non-null only between onCreateView and onDestroyView; code outside that window must tolerate
     * null.
     */
    var binding: OnboardingBinding4? = null

    /** The medicine cabinet's view model ([viewModel]), as the radius dialog's observer reads it. */
    fun getViewModel2(): PrescriptionViewModel = viewModel

    /** [viewModel] and [participantViewModel] under the names the medicine cabinet click listeners use. */
    fun getZenviLioViewModel(): PrescriptionViewModel = viewModel
    fun getDrugsViewModel(): DrugsViewModel = participantViewModel

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * A changed participant is reset instead of advancing here; the advance then comes from the
     * clearSignal observer registered in onViewReady.
     */
    fun onNextClick() {
        if(viewModel.isParticipantChanged.get()) {
            viewModel.resetParticipant()
        } else {
            onboardingViewModel.advance(requireOnboardingActivity())
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardingBinding4.inflate(inflater, container, false)
        // Hands viewModel to the layout's data binding as its presenter.
        binding!!.setPresenter(viewModel)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the load whose outcome arrives through the addedParticipants observer below.
        viewModel.loadAddedParticipant()


        binding?.itemList?.let {
            it.layoutManager = LinearLayoutManager(context)
        }
        // The adapter starts with an empty list and is filled only by the addedParticipants
        // observer.
        binding?.itemList?.adapter = PrescriptionsAdapter(viewModel)
        binding?.arrowedContainer?.setOnClickListener {
            // Each click builds a fresh listener around this fragment and delegates the click
            // event to it.
            RadiusClickListener(this, 0).onClick(it)
        }
        binding?.nextButton?.setOnClickListener{
            ZenviLioClickListener(this, 1).onClick(it)
        }
        binding?.backButton?.setOnClickListener{
            PrescriptionClickListener(this, 1).onClick(it)
        }
        binding?.doneButton?.setOnClickListener{
            RadiusClickListener(this, 1).onClick(it)
        }
        // A null participant still clears selectedParticipant, but the list keeps showing the
        // previous prescriptions.
        viewModel.addedParticipants.observe(
            viewLifecycleOwner,
            onResult = {
                participant ->
                viewModel.selectedParticipant.set(participant)
                participant?.let {
                    // The cast expects the adapter installed above, and a null prescriptions list
                    // is shown as an empty list.
                    val adapter = binding?.itemList?.adapter as PrescriptionsAdapter
                    adapter.prescriptions = participant.prescriptions ?: emptyList()
                    // The whole list is replaced, so every row is rebound rather than diffed.
                    adapter.notifyDataSetChanged()
                }

            },
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onComplete = requireBaseActivityFromFragment()::hideSpinner,
            onError = { error ->
                val message = ErrorMessages.appendError(
                    requireBaseActivityFromFragment(), error, null,
                    "Error during loading participant data: ", error
                )
                longToast(this, message)
            }
        )

        // Radius results only change the selection and leave the prescription list as it is.
        viewModel.participantsByRadius.observe(
            viewLifecycleOwner,
            onResult = { participant ->
                viewModel.selectedParticipant.set(participant)
            },
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onComplete = requireBaseActivityFromFragment()::hideSpinner,
            onError = { error ->
                val message = ErrorMessages.appendError(
                    requireBaseActivityFromFragment(), error, null,
                    "Error during loading participant data: ", error
                )
                longToast(this, message)
            }
        )
    }
    /**
     * Any result from clearSignal advances onboarding. Errors are shown as a long toast with a
     * reset-specific prefix.
     */
    override fun onViewReady() {

        viewModel.clearSignal.observe(
            viewLifecycleOwner,
            onResult = {
                onboardingViewModel.advance(requireOnboardingActivity())
            },
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onComplete = requireBaseActivityFromFragment()::hideSpinner,
            onError = { error ->
                val message = ErrorMessages.appendError(
                    requireBaseActivityFromFragment(), error, null,
                    "Error during resetting participant data: ", error
                )
                longToast(this, message)
            }
        )
    }

    override fun setupViews() {
        // Records this screen as the SetUpMedicalCabinet step before the views are configured.
        onboardingViewModel.setCurrentStep(OnboardingStep.SetUpMedicalCabinet, requireOnboardingActivity())
        binding?.titledLayout?.setSubtitle(getString(R.string.onboarding_medicine_cabinet_subtitle))
        binding?.labeledContainer?.setVisibleOrGone(false)
        binding?.doneButton?.setVisibleOrGone(false)
        binding?.messageText?.visibility = View.GONE
        binding?.titleText?.setVisibleOrGone(true)
        // skipView and skipButton both advance without resetting anything, even if the participant
        // was changed.
        binding?.skipView?.let {
            it.setVisible(true)
            it.setOnClickListener {
                onboardingViewModel.advance(requireOnboardingActivity())
            }
        }
        binding?.container?.setVisibleOrGone(true)
        binding?.skipButton?.setVisibleOrGone(true)
        binding?.skipButton?.setOnClickListener{
            onboardingViewModel.advance(requireOnboardingActivity())
        }
    }

    /**
     * Dropping the binding first releases the view hierarchy while the fragment itself may outlive
     * it.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Renders each prescription with a bolded drug name. Clicks select the prescription in
     * viewModel and then forward the click.
     */
    class PrescriptionsAdapter(
        val viewModel: PrescriptionViewModel
    ) : androidx.recyclerview.widget.RecyclerView.Adapter<PrescriptionViewHolder>() {
        /**
         * Replaced wholesale by the fragment, which must call notifyDataSetChanged after
         * assigning.
         */
        var prescriptions: List<Prescription> = emptyList()

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ) = PrescriptionViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.prescription_item,
                parent,
                false
            )
        )

        override fun onBindViewHolder(
            holder: PrescriptionViewHolder,
            position: Int
        ) {
            // position is always below prescriptions.size because getItemCount reports that size.
            val prescription = prescriptions[position]
            val binding = holder.binding
            binding.setPrescription(prescription)
            holder.itemView.apply {
                // Missing drug fields fall back to an empty string, or to 0.0 for package size, so
                // the format never receives null.
                val label = context.getString(
                    R.string.drug_search_drug_type_drug_name_format,
                    prescription.drug?.drugName ?: "",
                    prescription.drug?.strength ?: "",
                    prescription.drug?.packageSize ?: 0.0
                )
                val labelSpan = SpannableString(label)
                val actionBold = StyleSpan(Typeface.BOLD)
                prescription.drug?.drugName?.let {
                    // Bolds the first drugName.length characters. For "Aspirin" that is characters
                    // 0 to 6, which matches the name only if the format string puts the name
                    // first.
                    labelSpan.setSpan(actionBold, 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                binding.labelContainer.setSpannableLabel(labelSpan)

                // Applies the new prescription binding at once, so a recycled row does not briefly
                // show the previous item.
                binding.executePendingBindings()
                // The listener is replaced on every bind and captures this row's prescription. The
                // selection is updated before the click is forwarded.
                setOnClickListener {
                   viewModel.selectPrescription(prescription)
                   app.beneficiaries.ClickActionListener(15, this@PrescriptionsAdapter, prescription).onClick(it)

                }

            }
        }

        override fun getItemCount() = prescriptions.size
    }

    /**
     * Keeps the row's binding so onBindViewHolder can set data without looking up views again.
     */
    class PrescriptionViewHolder(val binding: PrescriptionBinding2) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

    }
}
