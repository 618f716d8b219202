/*
 * Fetches the current participant from the view model's participant provider.
 */
package app.zenvilio

class LoadParticipantContinuation(
    private val viewModel: ZenviLioViewModel
) {

    suspend fun invoke() = viewModel.participantProvider.getParticipant()
}
