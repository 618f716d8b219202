/*
 * The user to delete comes from the UserInfo that the launcher passes in, so the call reads no
 * signed-in state of its own. It suspends until the user service answers, and any exception goes
 * to the launcher.
 */
package app.login2

import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The account deletion that DeleteAccountAction launches on the login view model's loginState
 * (whose success logs the user out): removes the signed-in user's info on the server; the
 * service has no reply body, so success is the absence of an exception.
 */
class DeleteAccountCall(
    private val viewModel: LoginViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (UserInfo, CoroutineScope) -> Unit {
    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope) {
        // Keyed by tpaId, employerId and employeeId; anything the call returns is discarded.
        viewModel.loginProvider.userService.deleteUserInfo(
            // The path's participant is the employee, as in the participant's other calls
            userInfo.tpaId, userInfo.employerId, userInfo.employeeId
        )
    }
}
