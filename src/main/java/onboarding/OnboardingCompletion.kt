/*
 * The server is updated first. If updateParticipant throws, the local onboardingCompleted flag
 * isn't set, so the user isn't marked done without the server knowing.
 */
@file:JvmName("OnboardingCompletion")

package onboarding

import app.provider.ParticipantProvider
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.user.UserInfo

/** Tells the server that the participant finished onboarding, and keeps that on the signed-in user. */
suspend fun markCompleted(participantProvider: ParticipantProvider, userInfo: UserInfo) {
    participantProvider.updateParticipant(DrugParticipant(isOnboardingCompleted = true))
    userInfo.onboardingCompleted = true
}
