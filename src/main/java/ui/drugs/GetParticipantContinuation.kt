/*
 * Suspending DrugsViewModel extension that returns whatever participantProvider.getParticipant
 * yields.
 */
package ui.drugs

suspend fun DrugsViewModel.getParticipantContinuation(): Any? {
    return participantProvider.getParticipant()
}
