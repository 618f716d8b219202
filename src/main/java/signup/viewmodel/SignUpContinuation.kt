package signup.viewmodel

import com.zenrador.fismobile.repository.model.challenge.Answer
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType

import java.util.Locale

internal suspend fun SignupViewModel.signUpContinuation() {
    // The user ID is lowercased with Locale.US so the result doesn't depend on the device locale.
    val userId = credentialsForm.userIdFormField.stringValue().lowercase(Locale.US)
    loginService.performHandshake(userId)
    loginService.requestAnalysis(userId, AnalyzeRequestType.REGISTER)
    // Collect registration data
    val answers = ArrayList(securityAnswers.map { it.get() ?: Answer("", "") })
    userService.enroll(userId, credentialsForm.dobField.stringValue(), answers)

    // After successful enrollment, log into the system

    // Perform handshake, before doing actual login
    loginService.performHandshake(userId)
    // Login needs its own handshake and analysis with the LOGIN type; the REGISTER ones done
    // before enrollment are not reused.
    loginService.requestAnalysis(userId, AnalyzeRequestType.LOGIN)

    // Perform login with new user data
    val password = credentialsForm.passwordFormField.stringValue()
    loginService.login(userId, password)
}

/** Enrolment and first sign-in as the click dispatchers start it (the continuation argument is unused). */
class SignUpContinuation(private val viewModel: SignupViewModel) : suspend () -> Unit {
    constructor(viewModel: SignupViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke() = viewModel.signUpContinuation()
}
