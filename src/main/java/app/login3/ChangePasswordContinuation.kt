package app.login3

import app.common.TextUtils2 as TextUtils
import app.logging.logDebug

suspend fun LoginViewModel.changePassword() {
    val changePasswordResult = this.loginService.changePassword(
        TextUtils.trimmedText(this.userNameInput),
        this.userName.get() ?: "",
        this.answers
    )

    // The result goes on as its string form, not as the object.
    logDebug(changePasswordResult.toString())
}

/**
 * The change password screen's submit job (run through submitEvents): changes the password of the
 * user being challenged. The completion is the caller's, null when it starts the job itself.
 */
class ChangePasswordContinuation(
    private val viewModel: LoginViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.changePassword()
}
