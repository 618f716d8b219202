/*
 * Loads the balance alert for the current employee and stores its balance due on the view model.
 * The continuation class exposes this load as a suspend function object that takes a scope and
 * user info.
 */
package app.norvelio.coroutines

import app.parallel.FeatureFlag
import com.zenrador.fismobile.repository.model.repayment.BalanceAlert
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun NorveLioViewModel.loadBalanceAlert(userInfo: UserInfo): BalanceAlert? {

    // Without the NorveLio access right, no request is made, null is returned and amount is left
    // unchanged.
    if (!participant.hasAccessRight(FeatureFlag.NorveLio)) return null

    val balanceAlert = repaymentProvider.balanceAlertText(
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId
    )

    // As a side effect, the alert's balance due overwrites the view model's amount before the
    // alert is returned.
    this.amount = balanceAlert.balanceDue
    return balanceAlert
}

/** The load block of the repayment screen's balance alert. */
class LoadBalanceAlertContinuation(
    private val viewModel: RepaymentViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope, UserInfo) -> BalanceAlert? {
    override suspend operator fun invoke(scope: CoroutineScope, userInfo: UserInfo) = viewModel.loadBalanceAlert(userInfo)
}
