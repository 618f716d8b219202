package signup.viewmodel

import com.zenrador.fismobile.repository.model.registration.SearchEmployeeParams
import com.zenrador.fismobile.repository.model.signup.TpaOption
import com.zenrador.fismobile.repository.model.signup.TpaOptionExt

/**
 * Reads the admin options, derives both flow types, then searches for the employee; the result is
 * returned together with both flow types so callers get all three from one call.
 */
internal suspend fun SignupViewModel.searchEmployeeContinuation(): ParametrizedSearchEmployeeResponse {
    // Before making the first request, perform a default handshake
    // with dummy userId - "any".
    loginService.performHandshake("any")
    val optionsResponse = provider.service.adminOptions(parametersProvider.tpaId)
    // Missing option masks count as 0, so every hasRight check below is false and both flows fall
    // back to PRIMARY.
    val tpaOption = optionsResponse.TpaOption ?: 0L
    val tpaOptionExt = optionsResponse.TpaOptionExt ?: 0L
    // When userIdValidation is present, both its min and max lengths must be non-null, or the !!
    // throws and the whole search aborts.
    optionsResponse.UserIdValidation?.let {
        credentialsForm.minLength = it.MinUserIdLength!!
        credentialsForm.maxLength = it.MaxUserIdLength!!
    }

    tpaOptionFlow = if (TpaOption.AllowSelEmployerByNameInRegistration.hasRight(tpaOption))
        SignupFlowType.MODIFIED else SignupFlowType.PRIMARY

    tpaOptionExtFlow = if (TpaOptionExt.AllowParticipantAccess.hasRight(tpaOptionExt))
        SignupFlowType.MODIFIED else SignupFlowType.PRIMARY

    // The trimmed user ID is used only while the email validity flag is set; otherwise the search
    // runs with a null user ID.
    val userIdValue = if (credentialsForm.emailValidity.get())
        credentialsForm.userIdFormField.valueOrNull()?.trim() else null

    credentialsForm.userIdValues.set(userIdValue)

    val parameters = SearchEmployeeParams(credentialsForm.userIdValues.get(),
                                          credentialsForm.firstNameField.inputValue(),
                                          credentialsForm.lastNameField.inputValue(),
                                          parametersProvider.tpaId,
                                          credentialsForm.emailField.valueOrNull())

    // Try to search employee with supplied user ID, or without, if user ID value
    // is cleared after search
    var searchEmployeeResponse = provider.searchEmployee(parameters)
    // The retry happens only when the first search returned null and a non-blank user ID was sent;
    // a null or blank ID gets no second attempt.
    if (searchEmployeeResponse == null && (credentialsForm.userIdValues.get()?.isNotBlank() == true)) {
        // The search with a non-blank user ID failed: clear the user ID and
        // search again, relying on the values of the other fields only.
        credentialsForm.userIdValues.set(null)
        val parametersWithoutUserId = SearchEmployeeParams(null,
                                                           credentialsForm.firstNameField.inputValue(),
                                                           credentialsForm.lastNameField.inputValue(),
                                                           parametersProvider.tpaId,
                                                           credentialsForm.emailField.valueOrNull())
        searchEmployeeResponse = provider.searchEmployee(parametersWithoutUserId)
    }

    return ParametrizedSearchEmployeeResponse(searchEmployeeResponse, tpaOptionFlow, tpaOptionExtFlow)
}

/** The employee search as the click dispatchers start it (the continuation argument is unused). */
class SearchEmployeeContinuation(private val viewModel: SignupViewModel) : suspend () -> ParametrizedSearchEmployeeResponse {
    constructor(viewModel: SignupViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke() = viewModel.searchEmployeeContinuation()
}
