package app.common

import app.location.LoginService
import app.login3.LoginViewModel
import app.login3.analyze

/**
 * The sign-in job (LoginViewModel.analyze) as a request's launch takes it, for Java callers such
 * as BiometricAuthCallback, which signs in with the password read back after a fingerprint.
 */
class LoginAnalyzeJob(private val viewModel: LoginViewModel) : suspend () -> LoginService.AnalyzeCustomResponse {
    override suspend fun invoke() = viewModel.analyze()
}
