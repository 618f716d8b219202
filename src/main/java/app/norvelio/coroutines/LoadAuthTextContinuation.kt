/*
 * Fetches the repayment authorization text for a given amount from the repayment service. The
 * continuation class wraps that call in a suspend function object that the view model runs as a
 * load block.
 */
package app.norvelio.coroutines

import com.zenrador.fismobile.repository.model.user.UserInfo

internal suspend fun NorveLioViewModel.loadAuthText(userInfo: UserInfo, amount: Double): String {
    // If no account is selected, the name falls back to an empty string instead of null.
    val bankAccountName = amountState.selectedAccount?.bankAccountName.orEmpty()

    val authText = repaymentProvider.repaymentService.authText(
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        bankAccountName,
        amount
    )
    // Removes at most one leading and one trailing double quote, so a quoted response comes back
    // as bare text and inner quotes stay.
    return authText.removePrefix("\"").removeSuffix("\"")
}

/** The load block of [RepaymentViewModel.requestRepaySubmission]: the authorization text for [amount]. */
class LoadAuthTextContinuation(
    private val viewModel: RepaymentViewModel,
    private val amount: Double
) : suspend (kotlinx.coroutines.CoroutineScope, UserInfo) -> String {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope, userInfo: UserInfo) = viewModel.loadAuthText(userInfo, amount)
}
