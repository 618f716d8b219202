/*
 * Supplies the sign-in reactions to a challenge run by ChallengeFragment: it turns biometrics on
 * and picks the next screen for success, failure, recovery and a return to login.
 */
package com.zenrador.fismobile.fragment.login

import androidx.core.os.bundleOf
import app.login.ui.ActionOutcomes.ActionOutcome
import com.fbas.fismobile.R
import app.challenge.ChallengeFragment
import app.common.isInBackStack
import app.common.navigateBack
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.popBackStackTo
import app.common.popBackStackTo

class SigninChallengeFragment : ChallengeFragment() {

    override fun isBiometricEnabled(): Boolean = true

    override fun navigateToLogin() {
        // The failure message and the FORCE_LOGOUT back action travel as arguments to the
        // unable-to-proceed screen.
        val message = getString(R.string.login_unsuccessful)
        val arguments = bundleOf(
            "TITLE_MESSAGE" to message,
            "BACK_BUTTON_ACTION" to ActionOutcome.FORCE_LOGOUT
        )
        navigateTo(R.id.unable_proceed_login_fragment, arguments)
    }

    override fun onRecoveryFinished() {
        // Returns to the sign-in screen if it is on the back stack; otherwise it simply goes back
        // one step.
        if (isInBackStack(R.id.sign_in_fragment)) {
            popBackStackTo(R.id.sign_in_fragment, false)
        } else {
            navigateBack()
        }
    }

    override fun onChallengeSucceeded() {
        navigateTo(R.id.change_password_fragment)
    }

    override fun onChallengeFailed() {
        // Unlike onRecoveryFinished, this does not first check that sign-in is on the back stack.
        popBackStackTo(R.id.sign_in_fragment, false)
    }

}
