/*
 * Sends the create-user request for the credentials screen. The user ID, password and names come
 * from credentialsForm; the IDs, email and mobile number come from the employee search result; and
 * an analyze block built from parametersProvider goes with them. The steps run in order in one
 * coroutine, so a throw at any step stops the rest.
 */
package signup.viewmodel

import com.zenrador.fismobile.repository.model.common.AnalyzeParams
import com.zenrador.fismobile.repository.model.registration.CreateUserParams
import com.zenrador.fismobile.repository.model.registration.toApiCreateUserParams
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType
import java.util.Locale
import kotlin.coroutines.Continuation

/**
 * Creates the user with the chosen user ID and password for the employee that the search found
 * (the credentials screen's submit). A refused user ID comes back as the server's ApiException
 * (12046: the user exists).
 */
internal suspend fun SignupViewModel.submitCredentialsContinuation() {
    val form = credentialsForm
    // Lowercased with Locale.US like the enrolment's user ID.
    val userId = form.userIdFormField.stringValue().lowercase(Locale.US)
    // Null when no search result is held. Then the email comes from the form, both IDs are empty
    // and the mobile number is null.
    val employee = employeeSearchResult.value?.response
    // Runs first and suspends until it is done, so createUser is sent only after the handshake
    // returns.
    loginService.performHandshake("any")
    // callerId is the same lowercased userId that is sent below: a typed "JDoe" becomes "jdoe" in
    // both places.
    val analyzeRequest = AnalyzeParams(
        eventType = AnalyzeRequestType.REGISTER.type,
        hardwareId = parametersProvider.hardwareId,
        ipAddress = parametersProvider.ipAddress,
        tpaId = parametersProvider.tpaId,
        callerId = userId
    )
    // cardNumber is null when the field is blank, and the search result's email wins over the
    // typed one.
    val params = CreateUserParams(
        analyzeRequest = analyzeRequest,
        cardNumber = form.cardNumberField.valueOrNull(),
        email = employee?.email ?: form.emailField.stringValue(),
        employeeId = employee?.employeeId ?: "",
        employerId = employee?.employerId ?: "",
        firstName = form.firstNameField.stringValue(),
        lastName = form.lastNameField.stringValue(),
        mobileNumber = employee?.mobileNumber,
        password = form.passwordFormField.stringValue(),
        userId = userId
    )
    // The answer is not read: returning without an exception counts as success.
    provider.service.createUser(params.toApiCreateUserParams())
}

/** The credentials submit as the click dispatchers start it (the continuation argument is unused). */
class SubmitCredentialsContinuation(private val viewModel: SignupViewModel) : suspend () -> Unit {
    constructor(viewModel: SignupViewModel, completion: Continuation<*>?) : this(viewModel)

    /**
     * Each invoke runs one full submit, handshake included.
     */
    override suspend fun invoke() = viewModel.submitCredentialsContinuation()
}
