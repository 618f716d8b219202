/*
 * Sends one repayment request for the items selected in the view model's amount state, tagged with
 * the user's tpaId, employerId and employeeId. Each selected item's setlSeqNum and settlementDate
 * become one API repayment transaction.
 */
package app.norvelio.coroutines

import com.zenrador.fismobile.repository.model.payment.RepaymentTransaction
import com.zenrador.fismobile.repository.model.payment.toApiRepaymentTransaction
import com.zenrador.fismobile.repository.model.user.UserInfo

class SubmitByTransactionsCoroutine(private val viewModel: NorveLioViewModel) {
    suspend operator fun invoke(userInfo: UserInfo) {
       viewModel.repaymentProvider.repaymentService.repay(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            viewModel.amountState.activityState.selectedItems.map {
                RepaymentTransaction(
                    it.setlSeqNum,
                    it.settlementDate
                ).toApiRepaymentTransaction()
            }
        )
    }
}
