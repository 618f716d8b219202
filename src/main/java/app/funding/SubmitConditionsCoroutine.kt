package app.funding

import com.zenrador.fismobile.repository.model.condition.DependentCondition
import com.zenrador.fismobile.repository.model.condition.VendorCondition
import com.zenrador.fismobile.repository.model.condition.toApiParticipantCondition
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * Sends vendor and dependent conditions together in one update; vendor entries come first and take
 * the participant and dependentId.
 */
suspend fun FundingCalculatorEditConditionsViewModel.submitConditions(
    userInfo: UserInfo,
    dependentConditions: List<DependentCondition>,
    vendorConditions: List<VendorCondition>,
) = conditionsProvider.api.updateConditions(
    vendorConditions
        .map { it.toApiParticipantCondition(userInfo.participantId, dependentId) }
        .plus(dependentConditions.map { it.toApiParticipantCondition() })
)
