/*
 * Loads employee records and writes profile edits back, returning each result as a ProfileUser.
 * Reads go through api, while every update goes through apiGateway.updateEmployee and also needs a
 * token. Each update method first fetches the current employee record, then copies it with only
 * the edited fields replaced, and sends that whole model back. Fields the caller does not touch
 * are therefore resent with the values just read. The class keeps no state of its own between
 * calls.
 */
package app.provider

import app.logging.logDebug
import com.zenrador.fismobile.api.service.ApiEmployeeService
import com.zenrador.fismobile.api.sma_service.EmployeeApiServiceGateway
import com.zenrador.fismobile.repository.model.contactus.EmployeeContact
import com.zenrador.fismobile.repository.model.profile.AccountType
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.profile.toProfile
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import com.zenrador.fismobile.repository.model.reimbursement.toInt

class EmployeeProvider(
    val api: ApiEmployeeService,
    val apiGateway: EmployeeApiServiceGateway
) {

    /**
     * Reads one employee record and maps it to a ProfileUser using the given IDs and isSelf. The
     * raw response is logged at debug level before mapping.
     */
    @Suppress("MaxLineLength")
    suspend fun employee(
        sessionId: String,
        employeeId: String,
        companyId: String,
        isSelf: Boolean
    ): ProfileUser {
        val employeeResponse = api.employee(
            sessionId,
            employeeId,
            companyId
        )
        logDebug("Employee response: $employeeResponse")
        return employeeResponse.toProfile(employeeId, companyId, isSelf)
    }

    /**
     * Keeps only the notes, phone and URL from the contact response and drops any other fields it
     * carries.
     */
    suspend fun employeeContact(
        sessionId: String,
        employeeId: String,
        companyId: String,
    ): EmployeeContact {
        val response = api.employeeContact(sessionId, employeeId, companyId)
        return EmployeeContact(
            contactNotes = response.ContactNotes,
            contactPhone = response.ContactPhone,
            contactURL = response.ContactURL,
        )
    }

    /**
     * Replaces just the email on a freshly read record. A null email is written as null rather
     * than leaving the stored address as it was.
     */
    @Suppress("MaxLineLength")
    suspend fun updateEmployeeEmail(
        token: String,
        sessionId: String,
        employeeId: String,
        companyId: String,
        email: String?,
        isSelf: Boolean,
    ): ProfileUser {
        // The gateway takes a complete employee model, so the current record is read first and all
        // other fields are sent back unchanged.
        val employee = api.employee(sessionId, employeeId, companyId)

        val employeeModel = employee.copy(Email = email)

        val employeeResponse = apiGateway.updateEmployee(
            token,
            sessionId,
            employeeId,
            companyId,
            employeeModel
        )
        // The !! throws NullPointerException if the gateway returns null. The profile is built
        // from the IDs passed in, not from IDs in the response.
        return employeeResponse!!.toProfile(employeeId, companyId, isSelf)
    }

    /**
     * Overwrites every listed address, contact and reimbursement field at once. Any null argument
     * writes null to that field instead of keeping the stored value; for example, a null
     * reimbursementMethodType sets ReimbursementMethod to null.
     */
    @Suppress("MaxLineLength", "LongParameterList")
    suspend fun updateEmployeeFull(
        token: String,
        sessionId: String,
        employeeId: String,
        companyId: String,
        reimbursementMethodType: ReimbursementMethod?,
        email: String?,
        phoneNumber: String?,
        mobileNumber: String?,
        addressLine1: String?,
        addressLine2: String?,
        city: String?,
        state: String?,
        postalCode: String?,
        shippingAddressLine1: String?,
        shippingAddressLine2: String?,
        shippingCity: String?,
        shippingState: String?,
        shippingZip: String?,
        shippingAddressSameAsBilling: Boolean,
        isSelf: Boolean,
    ): ProfileUser {
        val employee = api.employee(
            sessionId,
            employeeId,
            companyId,
        )

        // The shipping address comes as the caller sends it (empty unless shippingAddressSameAsBilling)
        val employeeModel = employee.copy(
            Email = email,
            AddressLine1 = addressLine1,
            AddressLine2 = addressLine2,
            City = city,
            State = state,
            Zip = postalCode,
            Phone = phoneNumber,
            MobileNumber = mobileNumber,
            ShippingAddressLine1 = shippingAddressLine1,
            ShippingAddressLine2 = shippingAddressLine2,
            ShippingAddressCity = shippingCity,
            ShippingAddressState = shippingState,
            ShippingAddressZip = shippingZip,
            ReimbursementMethod = reimbursementMethodType?.toInt(),
        )

        // Same null handling as the email update: a null response throws here before any profile
        // is built.
        val employeeResponse = apiGateway.updateEmployee(
            token,
            sessionId,
            employeeId,
            companyId,
            employeeModel,
        )
        return employeeResponse!!.toProfile(employeeId, companyId, isSelf)
    }

    /**
     * Changes only ReimbursementMethod, storing the enum's toInt() value. All other fields are
     * copied back from the record just read.
     */
    @Suppress("MaxLineLength")
    suspend fun updateEmployeeReimbursementMethod(
        token: String,
        sessionId: String,
        employeeId: String,
        companyId: String,
        reimbursementMethodType: ReimbursementMethod,
        isSelf: Boolean,
    ): ProfileUser {
        val employee = api.employee(sessionId, employeeId, companyId)

        val employeeModel = employee.copy(ReimbursementMethod = reimbursementMethodType.toInt())

        val employeeResponse = apiGateway.updateEmployee(
            token,
            sessionId,
            employeeId,
            companyId,
            employeeModel
        )
        return employeeResponse!!.toProfile(employeeId, companyId, isSelf)
    }

    /**
     * Updates names, preferred name, account type and reimbursement method together. The names and
     * reimbursement method cannot be null, but a null accountType clears AcctType to null.
     */
    @Suppress("MaxLineLength", "LongParameterList")
    suspend fun updateEmployeeShort(
        token: String,
        sessionId: String,
        employeeId: String,
        companyId: String,
        firstName: String,
        lastName: String,
        preferredName: String,
        accountType: AccountType?,
        reimbursementMethodType: ReimbursementMethod,
        isSelf: Boolean,
    ): ProfileUser {
        val employee = api.employee(sessionId, employeeId, companyId)

        val employeeModel = employee.copy(
            FirstName = firstName,
            LastName = lastName,
            AcctType = accountType?.value,
            PreferredName = preferredName,
            ReimbursementMethod = reimbursementMethodType.toInt()
        )

        // The gateway receives the full copied record, so any field not set above is resent
        // unchanged.
        val employeeResponse = apiGateway.updateEmployee(
            token,
            sessionId,
            employeeId,
            companyId,
            employeeModel
        )
        return employeeResponse!!.toProfile(employeeId, companyId, isSelf)
    }
}
