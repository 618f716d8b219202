/*
 * Adds one prescription through the view model's participant provider, then reads the participant
 * again so the caller gets its state after the add.
 */
package app.zenvilio

import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.drugs.Prescription

class AddPrescriptionContinuation(
    private val viewModel: ZenviLioViewModel,
    private val prescription: Prescription
) {

    suspend fun invoke(): DrugParticipant? {
        viewModel.participantProvider.addPrescription(prescription)
        return viewModel.participantProvider.getParticipant()
    }
}
