/*
 * Updates the bank fields of the employee record by reading the record, changing five fields and
 * sending the whole record back, then turns the reply into a ProfileUser.
 */
package app.profile

import app.provider.EmployeeProvider
import com.zenrador.fismobile.repository.model.profile.AccountType
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.profile.toProfile
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import com.zenrador.fismobile.repository.model.reimbursement.toInt

/**
 * Sets the participant's bank account (routing and account number, bank name, account type) with
 * the reimbursement method; the rest of the record is sent back as it was read.
 */
suspend fun EmployeeProvider.updateEmployeeShort(
    pan: String,
    tpaId: String,
    employerId: String,
    employeeId: String,
    routingNumber: String,
    accountNumber: String,
    bankName: String,
    type: AccountType?,
    method: ReimbursementMethod,
    doUpdateUserInfo: Boolean,
): ProfileUser {
    // The read comes first so that every field not set below goes back unchanged.
    val employee = api.employee(tpaId, employerId, employeeId)
    // A null type sends a null BankAccountTypeCode.
    val employeeModel = employee.copy(
        BankRoutingNumber = routingNumber,
        BankAccountNumber = accountNumber,
        BankName = bankName,
        BankAccountTypeCode = type?.value,
        ReimbursementMethod = method.toInt()
    )
    val employeeResponse = apiGateway.updateEmployee(pan, tpaId, employerId, employeeId, employeeModel)
    // A null reply throws here through !!. doUpdateUserInfo is handed to toProfile untouched.
    return employeeResponse!!.toProfile(employerId, employeeId, doUpdateUserInfo)
}
