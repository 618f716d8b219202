/*
 * Shows a prescription savings comparison taken from navigation arguments and refreshes it through
 * ParticipantViewModel. onCreateView binds a first SavingsModel built from the argument. onResume
 * asks for savings for that same argument. The participantData observer then swaps in the loaded
 * model, picks a subtitle and wires both pharmacy phone fields to dialPharmacy, which records an
 * analytics event and opens the dialer.
 */
package com.zenrador.fismobile.fragment.prescription

import app.analytics.AnalyticsEvents
import app.analytics.PharmacySavingsParams
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logging.logError
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.prescription.args.PrescriptionSavingsFragmentArgs
import args.PrescriptionSavingsFragmentDirections
import com.fbas.fismobile.R
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionPharmacy
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionSavingOption
import app.databinding.PharmacyBinding
import app.fragment.ErrorMessages.appendError
import app.common.UiExtensionsKt.getThemeColor
import app.common.getThemeColor
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.prescription.ParticipantViewModel
import app.prescription.SavingsModel
import app.prescription.loadSavings
import app.common.observeForResult

class PrescriptionSavingsFragment : Fragment() {
    /**
     * Reads the navigation arguments lazily; their prescriptionSaving feeds both the first bound
     * model and loadSavings.
     */
    private val participantViewModel by navArgs<PrescriptionSavingsFragmentArgs>()
    val prescriptionViewModel: ParticipantViewModel by viewModel()
    private var binding: PharmacyBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return PharmacyBinding.inflate(inflater, container, false).apply {
            binding = this
            val saving = participantViewModel.prescriptionSaving
            // Gives the screen content before loading finishes; newPharmacy and genericDrug are
            // each passed to two consecutive parameters.
            setViewModel(SavingsModel(
                    saving.savingOption,
                    saving.newPharmacy,
                    saving.newPharmacy,
                    saving.genericDrug,
                    saving.genericDrug,
                    saving.newPrice))
        }.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen requests the savings again.
        prescriptionViewModel.loadSavings(participantViewModel.prescriptionSaving)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Header text
        val normal = getString(R.string.helpful_hint)
        val numCardsText = getString(R.string.prescription_savings_hint)
        val secondaryColor = getThemeColor(R.color.secondary)
        val spannable = SpannableString("$normal $numCardsText")
        // Colours only the label: with a 12-character label, offsets 0 to 11 get the secondary
        // colour, and the space and hint keep the default.
        spannable.setSpan(ForegroundColorSpan(secondaryColor), 0, normal.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding?.titleText?.text = spannable
        // Buttons
        binding?.actionButton?.setOnClickListener {
            // Uses the generated directions, so the destination is checked at compile time.
            it.findNavController().navigate(PrescriptionSavingsFragmentDirections.actionToSearch())
        }
        // Data loading
        prescriptionViewModel.participantData.observeForResult(
                viewLifecycleOwner,
                { participant: SavingsModel? ->
                    val savingsTextRes = when (participant?.savingOption ?: PrescriptionSavingOption.UNKNOWN) {
                        // A null participant counts as UNKNOWN and hides the subtitle; any option
                        // not listed here reaches the else branch and throws.
                        PrescriptionSavingOption.UNKNOWN -> null
                        PrescriptionSavingOption.CARD -> R.string.prescription_savings_use_card
                        PrescriptionSavingOption.CARD_AND_PHARMACIES -> R.string.prescription_savings_use_card_pharmacy
                        PrescriptionSavingOption.CARD_AND_GENERIC -> R.string.prescription_savings_use_card_generic
                        PrescriptionSavingOption.CARD_AND_GENERIC_AND_PHARMACIES -> R.string.prescription_savings_use_card_generic_pharmacy
                        else -> throw IllegalArgumentException("Unknown savings option")
                    }
                    // GONE also removes the subtitle's space when no text was chosen.
                    binding?.subtitleText?.visibility = if (savingsTextRes == null) View.GONE else View.VISIBLE
                    savingsTextRes?.let { binding?.subtitleText?.setText(it) }
                    if (participant != null) {
                        binding?.apply {
                            setViewModel(participant)
                            // Applies the new model immediately rather than on the next frame.
                            executePendingBindings()
                        }
                    }
                    // Both listeners read participantData.value at tap time rather than the
                    // captured participant. The left one uses currentPharmacy and the right one
                    // newPharmacy, and each emission sets both again.
                    binding?.leftTable?.pharmacyPhoneEt?.setOnClickListener { dialPharmacy(this, prescriptionViewModel.participantData.value?.currentPharmacy) }
                    binding?.rightTable?.pharmacyPhoneEt?.setOnClickListener { dialPharmacy(this, prescriptionViewModel.participantData.value?.newPharmacy) }
                },
                requireBaseActivityFromFragment()::showSpinner,
                requireBaseActivityFromFragment()::hideSpinner
        ) { error: ApiException? ->
            logError(appendError(requireBaseActivityFromFragment(), error, null, "Error loading participant for prescription savings: ", error))
        }
    }

    override fun onDestroyView() {
        // Releases the binding so the destroyed views are not retained.
        binding = null
        super.onDestroyView()
    }

    /**
     * The fragment is passed in because this lives in the companion object. The event carries the
     * current generic drug id and annual savings, the pharmacy's coordinates and phone, and a
     * fixed 0.
     */
    companion object { fun dialPharmacy(prescriptionSavingsFragment: PrescriptionSavingsFragment, pharmacy: PrescriptionPharmacy?) {
        val pharmacyPhone: String? = pharmacy?.phone
        prescriptionSavingsFragment.requireBaseActivityFromFragment().settingsViewModel.trackPharmacySavings(AnalyticsEvents.CARE_PROVIDER_CALL_INITIATED_INPUT, PharmacySavingsParams(prescriptionSavingsFragment.prescriptionViewModel.participantData.value?.genericDrug?.id, prescriptionSavingsFragment.prescriptionViewModel.participantData.value?.annualSavings(), pharmacy?.latitude, pharmacy?.longitude, pharmacyPhone, 0))
        val intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        intent.data = Uri.parse("tel:$pharmacyPhone")
        prescriptionSavingsFragment.startActivity(intent)
    }
    }
}
