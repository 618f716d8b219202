package signup.viewmodel

import com.zenrador.fismobile.repository.model.signup.RegistrationSendCodeResponse
import com.zenrador.fismobile.repository.model.signup.RegistrationValidationResponse

/*
 * The registration jobs as the click dispatchers (app.click.ClickDispatcher,
 * app.listeners2.DispatchingClickListener) hand them to a request's launch(scope, job): each one
 * runs the view model's matching suspend function. The trailing completion argument of the
 * dispatchers' calls is not used.
 */

class SearchEmployeeContinuation(
    private val viewModel: SignupViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null
) : suspend () -> ParametrizedSearchEmployeeResponse {
    override suspend fun invoke() = viewModel.searchEmployeeContinuation()
}

class SendVerificationCodeContinuation(
    private val viewModel: SignupViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null
) : suspend () -> RegistrationSendCodeResponse? {
    override suspend fun invoke() = viewModel.sendVerificationCodeContinuation()
}

class ValidateVerificationCodeContinuation(
    private val viewModel: SignupViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null
) : suspend () -> RegistrationValidationResponse? {
    override suspend fun invoke() = viewModel.validateVerificationCodeContinuation()
}

class SignUpContinuation(
    private val viewModel: SignupViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.signUpContinuation()
}
