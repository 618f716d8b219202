/*
 * Updates only the employee's reimbursement method, read from the view model's form, for the given
 * user.
 */
package app.profile

import com.zenrador.fismobile.repository.model.user.UserInfo

class UpdateReimbursementMethodAction(
    private val viewModel: ProfileViewModel2
) {
    /**
     * The form's reimbursement method must be set first; if it is null, a NullPointerException is
     * thrown.
     */
    suspend operator fun invoke(
        userInfo: UserInfo
    ) = viewModel.employeeService.updateEmployeeReimbursementMethod(
        userInfo.pan,
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        viewModel.form.reimbursementMethod!!,
        true
    )
}
