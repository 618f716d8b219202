/*
 * Builds the ordered list of onboarding steps for the current user and records when onboarding is
 * finished; both methods run inside withUserInfo. Once the user's info says onboarding is done,
 * the last computed list is returned unchanged. Otherwise the step names are fetched again,
 * converted to enum values and filtered, and AlmostDone is inserted.
 */
package onboarding

import androidx.lifecycle.ViewModel
import app.provider.ParticipantProvider
import app.provider.withUserInfo
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant

internal class OnBoardingViewModel(
    val participantProvider: ParticipantProvider
) : ViewModel() {

    var isComplete = false
    var steps: List<OnboardingStep> = emptyList()

    suspend fun getOnBoardingSteps(): List<OnboardingStep> = withUserInfo { userInfo, _ ->
        if (userInfo.onboardingCompleted) {
            if (!isComplete) {
                isComplete = true
            }
            steps
        } else {
            steps = participantProvider.getOnBoardingSteps().items.mapNotNull {
                // Names with no matching enum constant make valueOf throw, and runCatching turns
                // that into null so mapNotNull drops them.
                runCatching {
                    OnboardingStep.valueOf(it)
                }.getOrNull()
            }
                .filter {
                    when (it) {
                        OnboardingStep.SetUpMedicalCabinet -> userInfo.isZenviLioVisible
                        else -> true
                    }
                }
            // The "almost done" step goes right after the last step that precedes it.
            val i = steps.indexOfLast {
                it.ordinal < OnboardingStep.AlmostDone.ordinal
            }
            // If the steps have ordinals [1, 2, 5] and AlmostDone is 4, then i is 1 and AlmostDone
            // is inserted at index 2. When no step precedes it, i is -1 and AlmostDone is not
            // added.
            if (i > -1) {
                val l = steps.toMutableList()
                l.add(i + 1, OnboardingStep.AlmostDone)
                steps = l.toList()
            }
            isComplete = true
            steps
        }
    }

    suspend fun markCompleted() = withUserInfo { userInfo, _ ->
        participantProvider.updateParticipant(DrugParticipant(isOnboardingCompleted = true))
        // The local flag is set only after updateParticipant returns.
        userInfo.onboardingCompleted = true
    }
}
