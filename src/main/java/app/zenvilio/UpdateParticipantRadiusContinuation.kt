/*
 * Sends a participant update that carries only the selected participant's radius, so with no
 * selection the radius sent is null.
 */
package app.zenvilio

import com.zenrador.fismobile.repository.model.drugs.DrugParticipant

class UpdateParticipantRadiusContinuation(
    private val viewModel: ZenviLioViewModel
) {

    suspend fun invoke() =
        viewModel.participantProvider.updateParticipant(
            DrugParticipant(
                radius = viewModel.selectedParticipant.get()?.radius
            )
        )
}
