/*
 * Computes and sends the new paid amount for one claim line of an account-activity item, then logs
 * the API's success flag and returns it. The amount is one sum of seven amount fields minus a
 * second sum of seven fields. When the item was paid out of pocket, zero is sent instead.
 */
package app.accountactivity.filter

import app.logging.logDebug
import java.math.BigDecimal

/**
 * Sends the paid amount of one claim line; returns whether the update succeeded.
 */
internal suspend fun TransactionsViewModel.updateClaimLine(
    claimLine: com.zenrador.fismobile.repository.model.transaction.TransactionDetailsEx,
    item: com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem,
    userInfo: com.zenrador.fismobile.repository.model.user.UserInfo,
): Boolean {
    // Each value goes through toString into a BigDecimal, so the additions avoid binary
    // floating-point rounding.
    val requestedAmount =
        BigDecimal(claimLine.deductibleAmtRequested.toString()).add(BigDecimal(claimLine.coinsuranceAmtRequested.toString())).add(BigDecimal(claimLine.copayAmtRequested.toString())).add(BigDecimal(claimLine.benefitMaxMetAmtRequested.toString())).add(BigDecimal(claimLine.excessAmtReimbursed.toString())).add(BigDecimal(claimLine.aboveRCAmtReimbursed.toString())).add(BigDecimal(claimLine.notCoveredAmtRequested.toString()))

    val reimbursedAmount =
        BigDecimal(claimLine.deductibleAmtReimbursed.toString()).add(BigDecimal(claimLine.coinsuranceAmtReimbursed.toString())).add(BigDecimal(claimLine.copayAmtReimbursed.toString())).add(BigDecimal(claimLine.benefitMaxMetAmtReimbursed.toString())).add(BigDecimal(claimLine.excessAmtRequested.toString())).add(BigDecimal(claimLine.aboveRCAmtRequested.toString())).add(BigDecimal(claimLine.notCoveredAmtReimbursed.toString()))

    // Only the final difference becomes a Double; for example, 100.10 minus 30.05 gives 70.05.
    var reimbursedAmountAdjusted =
        requestedAmount.subtract(reimbursedAmount).toDouble()
    // A paid-out-of-pocket item overrides the computed difference with zero.
    if (item.status == com.zenrador.fismobile.repository.model.accountactivity.AccountActivityStatus.PAID_OUT_OF_POCKET) {
        reimbursedAmountAdjusted = 0.0
    }
    val result = transactionsProvider.api.updateFxClaimLine(
            userInfo.pan, userInfo.tpaId, userInfo.employerId, userInfo.employeeId, claimLine.claimLine, reimbursedAmountAdjusted, item.claimId, 0,
        )

    claimLine.logDebug("Update claim line [" + item.claimId + ":#" + claimLine.claimLine + "] paid amount to " + reimbursedAmountAdjusted + "; success: " + result)
    return result
}
