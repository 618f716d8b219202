/*
 * Starts the forgot-password flow: it runs a handshake for the trimmed user name, then requests a
 * forgot-password analysis for it and returns the result.
 */
package app.login3

import app.common.TextUtils2 as TextUtils
import com.zenrador.fismobile.repository.model.user.AnalyzeResponse
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType

suspend fun LoginViewModel.forgotPassword(): AnalyzeResponse{
    val userName = TextUtils.trimmedText(this.userNameInput)
    this.loginService.performHandshake(userName)
    return this.loginService.requestAnalysis(
            userName,
        AnalyzeRequestType.FORGOT_PASSWORD
    )
}
