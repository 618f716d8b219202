/*
 * Clears a participant's prescriptions by first adding a placeholder, then reading the participant
 * again and deleting, one call after another, each prescription it lists.
 */
package app.zenvilio

import com.zenrador.fismobile.repository.model.drugs.Drug
import com.zenrador.fismobile.repository.model.drugs.Prescription

class ResetParticipantContinuation(
    private val viewModel: ZenviLioViewModel
) {

    suspend fun invoke() {
        // adds an empty prescription, then deletes every prescription of the participant
        val participantProvider = viewModel.participantProvider
        participantProvider.addPrescription(
            Prescription(
                price = 0.0,
                days = null,
                quantity = 1,
                drug = null
            )
        )

        // When the participant has no prescription list, nothing is deleted.
        participantProvider.getParticipant().prescriptions?.forEach {
            participantProvider.service.deletePrescription(it.id ?: "")
        }
    }
}
