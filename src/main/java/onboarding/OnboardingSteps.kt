/*
 * getOnBoardingSteps fetches the steps through the provider's service and wraps the response's
 * Items list; isZenviLioVisible only exposes the UserInfo function of that name as a property.
 */
package onboarding

import app.provider.ParticipantProvider
import com.zenrador.fismobile.repository.model.user.UserInfo

/** The onboarding step names that the server lists for the participant. */
internal class OnboardingStepNames(val items: List<String>)

internal suspend fun ParticipantProvider.getOnBoardingSteps() = OnboardingStepNames(service.getOnBoardingSteps().Items)

/** Whether the prescription savings partner is offered to the user (the medical cabinet step). */
internal val UserInfo.isZenviLioVisible: Boolean get() = isZenviLioVisible()
