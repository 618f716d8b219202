/*
 * Saves edited conditions in one request. submitConditions converts each vendor condition into an
 * API participant condition for this participant and the view model's dependent, appends the
 * converted dependent conditions, and passes the combined list to
 * conditionsProvider.updateConditions. SubmitConditionsCoroutine holds both lists and runs
 * submitConditions with whatever UserInfo it is invoked with.
 */
package app.funding

import com.zenrador.fismobile.repository.model.condition.DependentCondition
import com.zenrador.fismobile.repository.model.condition.VendorCondition
import com.zenrador.fismobile.repository.model.condition.toApiParticipantCondition
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.funding.DependentConditionsViewModel as FundingCalculatorEditConditionsViewModel

/**
 * Vendor conditions come first in the sent list, then dependent conditions; two empty inputs send
 * an empty list.
 */
suspend fun FundingCalculatorEditConditionsViewModel.submitConditions(
    userInfo: UserInfo,
    dependentConditions: List<DependentCondition>,
    vendorConditions: List<VendorCondition>,
) = conditionsProvider.updateConditions(
    vendorConditions
        .map { it.toApiParticipantCondition(userInfo.participantId, dependent) }
        .plus(dependentConditions.map { it.toApiParticipantCondition() })
)

/** The submit block of the edit-conditions screen: this dependent's new selection with the rest. */
class SubmitConditionsCoroutine(
    private val viewModel: FundingCalculatorEditConditionsViewModel,
    private val dependentConditions: List<DependentCondition>,
    private val vendorConditions: List<VendorCondition>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope, UserInfo) -> Any? {
    // Returns whatever updateConditions returns, typed as Any?.
    override suspend operator fun invoke(scope: CoroutineScope, userInfo: UserInfo) =
        viewModel.submitConditions(userInfo, dependentConditions, vendorConditions)
}
