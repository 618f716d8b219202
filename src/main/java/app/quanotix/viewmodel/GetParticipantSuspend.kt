/*
 * Suspends to fetch the participant from the view model's provider.
 */
package app.quanotix.viewmodel

suspend fun QuanoTixViewModel.getParticipant() = participantProvider.getParticipant()
