/*
 * Fetches the confirmation text for the currently entered payment amount. The continuation class
 * packages that call as a suspend function object for the view model's load step.
 */
package app.norvelio.coroutines

import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun NorveLioViewModel.loadConfirmationText(userInfo: UserInfo): String {
    // The amount is read from the amount state when this runs, so it must be entered first.
    val paymentAmount = amountState.getPaymentAmount()
    val confirmationText = repaymentProvider.repaymentService.confirmationText(
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        paymentAmount
    )
    // Removes one surrounding double quote at each end, if present, as with the other text
    // responses.
    return confirmationText.removePrefix("\"").removeSuffix("\"")
}

/** The load block of [RepaymentViewModel.loadConfirmationText]. */
class LoadConfirmationTextContinuation(
    private val viewModel: RepaymentViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope, UserInfo) -> String {
    override suspend operator fun invoke(scope: CoroutineScope, userInfo: UserInfo) = viewModel.loadConfirmationText(userInfo)
}
