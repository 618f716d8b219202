/*
 * Two EmployerViewModel extensions, each running one provider call in viewModelScope and putting
 * the outcome into one of the view model's LoadableRequests. Both take the TPA id from
 * parametersProvider rather than from the caller.
 */
package signup.viewmodel

import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.repository.model.registration.SearchEmployeeParams

/**
 * Searches the employee with the details entered on the employee screen (empty strings as
 * entered); the answer, or null when no one matched, goes to employeeSearchResponse.
 */
fun EmployerViewModel.searchEmployee(
    cardNumber: String?,
    firstName: String,
    lastName: String,
    zipCode: String,
    employerId: String,
    employeeId: String
) = employeeSearchResponse.loadInScope(viewModelScope) {
    // The TPA id sits between lastName and zipCode. The card number may be null, and the other
    // fields pass as typed.
    provider.searchEmployee(
        SearchEmployeeParams(cardNumber, firstName, lastName, parametersProvider.tpaId, zipCode, employerId, employeeId)
    )
}

/** Loads the chosen employer's note on the employee ID (how to find it) into employerNotes. */
fun EmployerViewModel.submitEmployerId(employerId: String) = employerNotes.loadInScope(viewModelScope) {
    // Calls the provider's service directly.
    provider.service.employeeNotes(parametersProvider.tpaId, employerId)
}
