/*
 * The task is itself a suspend function. Each invoke makes one forgotUsername call with the id
 * from TpaIdProvider, read at that moment, and the e-mail given at construction. Errors thrown by
 * the call aren't caught here.
 */
package login

import app.location.TpaIdProvider
import app.login3.LoginViewModel
import com.zenrador.fismobile.api.model.ApiForgotUsernameRequest
import kotlin.coroutines.Continuation

/**
 * The forgot user name screen's send job (run through resetEvents): asks the server to send the
 * user name to the e-mail address typed, as LoginViewModel.resetUsername does.
 */
class SendUsernameReminderTask(
    private val viewModel: LoginViewModel,
    private val email: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.loginService.loginProvider.userService.forgotUsername(TpaIdProvider.INSTANCE.invoke(), ApiForgotUsernameRequest(email))
    }
}
