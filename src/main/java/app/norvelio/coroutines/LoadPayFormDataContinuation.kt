/*
 * Loads everything the pay form needs inside one coroutineScope. It requests the employee record,
 * bank accounts, repayable activity and the overpayment hint concurrently, then combines the
 * results. The employee's bank details choose the preselected account, which is written into the
 * amount state before the form model is returned. If any request fails, coroutineScope cancels the
 * others and rethrows. The continuation class exposes this load as a suspend function object.
 */
package app.norvelio.coroutines

import com.zenrador.fismobile.repository.model.payment.BankAccount
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.norvelio.coroutines.RepaymentViewModel as NorveLioViewModel

internal suspend fun NorveLioViewModel.loadPayFormData(userInfo: UserInfo): NorveLioViewModel.RepaymentPayFormModel {
    return coroutineScope {
        val employeeRequest = async {
            employeeService.employee(
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId,
                true
            )
        }

        val accountsRequest = async {
            repaymentProvider.bankAccounts(
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId
            )
        }

        val accountActivityRequest = async {
            accountActivityRepository.loadEmployeeActivity(
                userInfo = userInfo,
                onlyRepayable = true,
                sort = true
            )
        }

        val avoidOverpaymentTextRequest = async {
            repaymentProvider.repaymentService.avoidOverpaymentText(
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId
            )
        }

        // All four requests are already running, so the order of the awaits only fixes when each
        // result is read.
        val employee = employeeRequest.await()
        val bankAccounts = accountsRequest.await()
        val accountActivity = accountActivityRequest.await()

        // A null text stays null; otherwise one surrounding quote is removed at each end.
        val avoidOverpaymentText = avoidOverpaymentTextRequest.await()?.let { it.removePrefix("\"").removeSuffix("\"") }

        // Preselects the first account whose name and number both match the employee's bank
        // details; with no match, no account is selected.
        val selectedBankAccount = bankAccounts.firstOrNull {
            it.bankAccountName == employee.bankName && it.bankAccountNumber == employee.bankAccountNumber
        }?.let {
            BankAccount(it.bankAccountKey, it.bankAccountName, it.bankAccountNumber)
        }

        amountState.selectedAccount = selectedBankAccount
        // Raises the data-binding change notification only after the assignment, so observers read
        // the new account.
        amountState.notifyPropertyChanged(15)

        NorveLioViewModel.RepaymentPayFormModel(
            selectedBankAccount,
            accountActivity,
            avoidOverpaymentText
        )
    }
}

/** The load block of the pay form ([NorveLioViewModel.requestPayForm] and the retry of its error dialog). */
class LoadPayFormDataContinuation(
    private val viewModel: NorveLioViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope, UserInfo) -> NorveLioViewModel.RepaymentPayFormModel {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope, userInfo: UserInfo) = viewModel.loadPayFormData(userInfo)
}
