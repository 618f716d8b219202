package app.login3

import app.common.TextUtils

suspend fun LoginViewModel.changePassword() {
    val changePasswordResult = this.loginService.changePassword(
        TextUtils.trimmedText(this.userNameInput),
        this.userName.get() ?: "",
        this.answers
    )

    // The result goes on as its string form, not as the object.
    androidx.activity.j_2.s(this, changePasswordResult.toString())
}
