/*
 * Marks the funding calculator as used: the extension sends a participant update built with
 * isFundingCalculatorUsed = true, and the function object runs it and then flags the UserInfo it
 * receives.
 */
package app.funding

import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun FundingCalculatorViewModel.markFundingCalcUsed() {
    participantProvider.updateParticipant(DrugParticipant(isFundingCalculatorUsed = true))
}

/** The update block of [FundingCalcViewModel.updateUserInfo]. */
class MarkFundingCalcUsedCoroutine(
    private val viewModel: FundingCalcViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope, UserInfo) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope, userInfo: UserInfo) {
        viewModel.markFundingCalcUsed()
        // Reached only after the remote update returns; if that call throws, userInfo keeps its
        // old flag.
        userInfo.fundingCalculatorUsed = true
    }
}
