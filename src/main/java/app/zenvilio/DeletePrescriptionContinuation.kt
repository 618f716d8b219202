/*
 * Deletes one prescription by id through the provider's service directly.
 */
package app.zenvilio

class DeletePrescriptionContinuation(
    private val viewModel: ZenviLioViewModel,
    private val prescriptionId: String,
) {

    suspend fun invoke() {
        viewModel.participantProvider.service.deletePrescription(prescriptionId)
    }
}
