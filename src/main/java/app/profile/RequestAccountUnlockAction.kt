/*
 * Asks the view model to resolve an account unlock request for the given username, email and
 * attempt count, and returns its result unchanged.
 */
package app.profile

import profile.TwoFaViewModel

import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType

class RequestAccountUnlockAction(
    private val viewModel: TwoFaViewModel,
    private val username: String,
    private val email: String,
    private val attempts: Int
) {
    suspend operator fun invoke() =
        viewModel.resolveAction(
            username,
            email,
            AnalyzeRequestType.ACCOUNT_UNLOCK,
            attempts
        )
}
