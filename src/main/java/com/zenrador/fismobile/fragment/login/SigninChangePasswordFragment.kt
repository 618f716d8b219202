/*
 * Supplies the sign-in reactions to ChangePasswordFragment's flow: cancelling, account lockout,
 * titles and retrying sign-in. Cancelling sets a restartMfaFlow result before leaving, so the
 * screen returned to can restart its MFA flow. onNavigateBack signs in again through
 * loginNavigator with values read from changePasswordViewModel.
 */
package com.zenrador.fismobile.fragment.login

import androidx.lifecycle.lifecycleScope
import app.common.setResult
import androidx.core.os.bundleOf
import app.login.ui.ActionOutcomes.ActionOutcome
import com.fbas.fismobile.R
import com.zenrador.fismobile.view.TitledLinearLayout
import app.challenge.ChangePasswordFragment
import app.common.isInBackStack
import app.common.loginNavigator
import app.common.navigateBack
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.popBackStackTo
import app.common.popBackStackTo
import app.common.TextUtils2.trimmedText

class SigninChangePasswordFragment : ChangePasswordFragment() {

    override fun onCancel() {
        // The block waits until the fragment is at least resumed, so the result and navigation do
        // not run while it is in the background.
        lifecycleScope.launchWhenResumed {
            // Ask the previous sign-in or sign-up screen to restart the MFA flow, then return to it
            val bundle = bundleOf("restartMfaFlow" to true)
            // The result is set before popping, so it is already in place when the earlier screen
            // shows again.
            setResult(bundle, this@SigninChangePasswordFragment)
            // Sign-up is checked before sign-in, so if both are on the back stack the sign-up
            // screen is the one returned to; with neither, it just navigates back.
            if (isInBackStack(R.id.sign_up_fragment)) {
                popBackStackTo(R.id.sign_up_fragment, false)
            } else if (isInBackStack(R.id.sign_in_fragment)) {
                popBackStackTo(R.id.sign_in_fragment, false)
            } else {
                navigateBack()
            }
        }
    }

    override fun onHideSpinner() {
        popBackStackTo(R.id.sign_in_fragment, false)
    }

    override fun onAccountLocked() {
        // Passes FORCE_LOGOUT as the back action, with TITLE_KEY set to true and the locked-out
        // message, to the unable-to-proceed screen.
        val arguments = bundleOf(
            "BACK_BUTTON_ACTION" to ActionOutcome.FORCE_LOGOUT,
            "TITLE_KEY" to true,
            "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out)
        )
        navigateTo(R.id.unable_proceed_login_fragment, arguments)
    }

    override fun setTitleLayout(layout: TitledLinearLayout?) {
        // A null layout is skipped without error.
        layout?.setTitle(getString(R.string.change_password_title))
        layout?.setSubtitle(getString(R.string.change_password_prompt))
    }

    override fun isProgressVisible(): Boolean {
        return true
    }

    override fun onNavigateBack() {
        // The username is trimmed and the second value is read from the userName field; both are
        // handed to signIn.
        val username = trimmedText(changePasswordViewModel.userNameInput)
        val password = changePasswordViewModel.userName.get()
        loginNavigator().signIn(username, password)
    }
}
