/*
 * Adapts ChallengeFragment to the settings flow by giving each outcome hook a navigation target.
 * onChallengeSucceeded opens the settings change-password screen and onRecoveryFinished goes to
 * settings. navigateToLogin opens the unable-to-proceed screen with a close-fragment back action,
 * and isBiometricEnabled always returns false.
 */
package com.zenrador.fismobile.fragment.settings

import androidx.core.os.bundleOf
import app.challenge.ChallengeFragment
import com.fbas.fismobile.R
import app.common.UiExtensionsKt.canNavigateTo
import app.common.canNavigateTo
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.popBackStack
import app.common.popBackStack
import app.common.UiExtensionsKt.popBackStackTo
import app.login.ui.ActionOutcomes

class SettingsChallengeFragment : ChallengeFragment() {

    override fun navigateToLogin() {
        navigateTo(
            R.id.unable_proceed_change_password_fragment,
            bundleOf(
                "BACK_BUTTON_ACTION" to ActionOutcomes.ActionOutcome.CLOSE_FRAGMENT
            )
        )
    }

    override fun onChallengeFailed() {
        // When canNavigateTo reports settings_fragment, the stack is popped back to it; otherwise
        // only the top entry is popped.
        if (canNavigateTo(R.id.settings_fragment))
            popBackStackTo(R.id.settings_fragment, this, false)
        else
            popBackStack()
    }

    override fun onChallengeSucceeded() {
        navigateTo(
            R.id.settings_change_password_fragment
        )
    }

    override fun onRecoveryFinished() {
        navigateTo(R.id.settings_fragment)
    }

    override fun isBiometricEnabled(): Boolean =
        false
}
