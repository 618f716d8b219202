/*
 * Saves the bank account entered in the withdrawal form as the employee's direct deposit details.
 * It then applies the profile the service returns to the view model, switching to the main thread
 * to do so.
 */
package app.profile

import app.withdrawal.WithdrawalForm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import com.zenrador.fismobile.repository.model.user.UserInfo

class SetWithdrawalAccountJob(
    private val viewModel: ProfileViewModel,
    private val formState: WithdrawalForm
) {
    suspend operator fun invoke(info: UserInfo) = with(viewModel) {
        // Unset routing number, account number and bank name fields are sent as empty strings; the
        // method is always direct deposit.
        employeeService.updateEmployeeShort(
            pan = info.pan,
            tpaId = info.tpaId,
            employerId = info.employerId,
            employeeId = info.employeeId,
            routingNumber = formState.accountRoutingNumber.get() ?: "",
            accountNumber = formState.accountNumber.get() ?: "",
            bankName = formState.accountBankName.get() ?: "",
            type = formState.accountType.get(),
            method = ReimbursementMethod.DIRECT_DEPOSIT,
            doUpdateUserInfo = true
        ).also { withContext(Dispatchers.Main) { viewModel.updateProfileUser(it) } } // the load runs on IO; LiveData is set on main
    }

}
