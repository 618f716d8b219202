/*
 * Starts the prescription screens' requests on the view model's scope and fills the shared edit
 * form. Each load wraps a continuation object that makes the service calls and returns the
 * participant into the named request the screens observe. Adds and edits both report into
 * removedParticipants. selectPrescription must run before addPrescription for the form to be sent
 * as an edit.
 */
@file:JvmName("PrescriptionViewModelCalls")

package app.zenvilio

import androidx.lifecycle.viewModelScope
import app.provider.search.observeInContext
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.drugs.Prescription
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/** Loads the participant with its prescriptions into [PrescriptionViewModel.addedParticipants]. */
fun PrescriptionViewModel.loadAddedParticipant() =
    addedParticipants.load(viewModelScope) { _, _ -> LoadParticipantContinuation(this).invoke() }

/**
 * Adds the prescription of the form ([PrescriptionViewModel.summary]), or changes it when the form
 * edits one (its mode MODIFY); the participant with its prescriptions afterwards comes in
 * [PrescriptionViewModel.removedParticipants]. Nothing is sent while no drug is chosen.
 */
fun PrescriptionViewModel.addPrescription() {
    val prescription = summary.toPrescription() ?: return
    // MODIFY is set by selectPrescription; every other mode adds a new prescription.
    if (summary.actionMode == EditMode.MODIFY) {
        // The edit passes the continuation object itself to observeInContext, while the add wraps
        // its continuation in a load lambda.
        removedParticipants.observeInContext(viewModelScope, ModifyPrescriptionContinuation(this, prescription, null))
        // Without this return, the edit would also be sent as an add.
        return
    }
    removedParticipants.load(viewModelScope) { _, _ -> AddPrescriptionContinuation(this, prescription).invoke() }
}

/** Removes every prescription of the participant; [PrescriptionViewModel.clearSignal] reports the end. */
fun PrescriptionViewModel.resetParticipantData() =
    clearSignal.load(viewModelScope) { _, _ -> ResetParticipantContinuation(this).invoke() }

/** The medicine cabinet step's name for [resetParticipantData]. */
fun PrescriptionViewModel.resetParticipant() = resetParticipantData()

/** Sends the selected radius; the participant afterwards comes in [PrescriptionViewModel.participantsByRadius]. */
fun PrescriptionViewModel.updateRadius() =
    participantsByRadius.load(viewModelScope) { _, _ -> UpdateParticipantRadiusContinuation(this).invoke() }

/** Picks the prescription whose details open, and fills the form with it for editing. */
fun PrescriptionViewModel.selectPrescription(selected: Prescription) {
    prescription = selected
    summary.actionMode = EditMode.MODIFY
    summary.prescriptionId = selected.id
    summary.prescriptionDrug.set(selected.drug)
    // A missing price becomes 0.0.
    summary.prescriptionPrice.set(selected.price ?: 0.0)
    // A missing day count sets null rather than the text "null", because of the safe call.
    summary.prescriptionDays.set(selected.days?.toString())
    // Only the exact text "Generic" counts as generic; a null drug gives false.
    summary.isGenericDrug.set(selected.drug?.type == "Generic")
}

/** The load that makes [pharmacy] the participant's pharmacy and gives the participant afterwards. */
fun PrescriptionViewModel.loadSelectedParticipants(pharmacy: Pharmacy): suspend (UserInfo, CoroutineScope) -> DrugParticipant = { _, _ ->
    this.pharmacy = pharmacy
    participantProvider.setPharmacy(pharmacy)
}
