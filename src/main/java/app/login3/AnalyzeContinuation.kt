/*
 * Sends the trimmed user name and the password, or an empty string when it is unset, for analysis.
 * When the call succeeds with a show-password or show-fake-password status, it logs in with the
 * same credentials, and it returns the analysis response either way.
 */
package app.login3

import app.common.TextUtils2 as TextUtils
import app.location.LoginService
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestStatus

suspend fun LoginViewModel.analyze(): LoginService.AnalyzeCustomResponse {
    val response = this.loginService.analyze(
        TextUtils.trimmedText(this.userNameInput),
        this.passwordInput.get() ?: ""
    )

    if (response.isSuccess &&
        listOf(
            AnalyzeRequestStatus.SHOW_PASSWORD,
            AnalyzeRequestStatus.SHOW_FAKE_PASSWORD
        ).contains(response.analyzeResponse.analyzeRequestStatus)
    ) {
        loginService.login(
            TextUtils.trimmedText(this.userNameInput),
            this.passwordInput.get() ?: ""
        )
    }

    return response
}
