/*
 * Submits a repayment of the entered amount to the selected bank account through the repayment
 * service.
 */
package app.norvelio.coroutines

import com.zenrador.fismobile.repository.model.payment.RepaymentRequest
import com.zenrador.fismobile.repository.model.payment.toApiRepaymentRequest
import com.zenrador.fismobile.repository.model.user.UserInfo

internal suspend fun NorveLioViewModel.submitByAmount(userInfo: UserInfo) {
    val paymentAmount = amountState.getPaymentAmount()
    // An account must already be selected, for example by the pay form load; if none is, !! throws
    // NullPointerException before any request is sent.
    val selectedBankAccount = amountState.selectedAccount!!
    val repaymentRequest = RepaymentRequest(
        amount = paymentAmount,
        bankAccountKey = selectedBankAccount.bankAccountKey,
        bankAccountName = selectedBankAccount.bankAccountName
    )
    repaymentProvider.repaymentService.submit(
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        repaymentRequest.toApiRepaymentRequest()
    )
}
