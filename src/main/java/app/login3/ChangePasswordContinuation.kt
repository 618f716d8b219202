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
