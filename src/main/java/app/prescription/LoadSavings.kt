/*
 * Builds the savings comparison for one saving option inside participantData's load. It reads the
 * participant, works out the current pharmacy, and packs both sides into a SavingsModel.
 */
package app.prescription

import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionPharmacy
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionSaving

/**
 * Loads the participant and compares the saving with what it has now: the current side is the
 * pharmacy on the participant's file (the saving's own pharmacy while none is on file), the new
 * side the saving's pharmacy, generic drug and price.
 */
fun ParticipantViewModel.loadSavings(saving: PrescriptionSaving) =
    participantData.load(viewModelScope) { _, _ ->
        val pharmacy = participantProvider.getParticipant().pharmacy
        val currentPharmacy = pharmacy?.let {
            // Name and phone are made non-null with orEmpty. The address and coordinates pass
            // through as the participant record holds them.
            PrescriptionPharmacy(
                it.name.orEmpty(), it.phone.orEmpty(), it.address1, it.address2, it.city, it.state,
                it.zipCode, it.latitude, it.longitude
            )
        } ?: saving.newPharmacy
        SavingsModel(saving.savingOption, currentPharmacy, saving.newPharmacy, saving.genericDrug, saving.genericDrug, saving.newPrice)
    }
