/*
 * Adapts ChangePasswordFragment to the settings flow. It sets the change-password title and sends
 * a locked account to the unable-to-proceed screen with a locked-out message and a close-fragment
 * back action. It routes onNavigateBack to home and onHideSpinner to settings. On cancel it sets a
 * result asking to restart the MFA flow before leaving, and isProgressVisible always returns
 * false.
 */
package com.zenrador.fismobile.fragment.settings

import androidx.lifecycle.lifecycleScope
import app.common.setResult
import androidx.core.os.bundleOf
import app.challenge.ChangePasswordFragment
import com.fbas.fismobile.R
import com.zenrador.fismobile.view.TitledLinearLayout
import app.common.UiExtensionsKt.canNavigateTo
import app.common.canNavigateTo
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.popBackStack
import app.common.popBackStack
import app.common.UiExtensionsKt.popBackStackTo
import app.login.ui.ActionOutcomes

class SettingsChangePasswordFragment : ChangePasswordFragment() {

    override fun setTitleLayout(titleLayout: TitledLinearLayout?) {
        titleLayout?.setTitle(getString(R.string.change_password))
    }

    override fun onAccountLocked() {
        navigateTo(
            R.id.unable_proceed_change_password_fragment,
            bundleOf(
                "BACK_BUTTON_ACTION" to ActionOutcomes.ActionOutcome.CLOSE_FRAGMENT,
                "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out)
            )
        )
    }

    override fun onNavigateBack() {
        navigateTo(R.id.home_fragment)
    }

    override fun onHideSpinner() {
        navigateTo(R.id.settings_fragment)
    }

    override fun onCancel() {
        // launchWhenResumed holds the result and navigation until the fragment is resumed, so a
        // cancel that arrives while paused runs on resume. setResult runs before the pop so the
        // result is already set when the stack unwinds.
        lifecycleScope.launchWhenResumed {
            setResult(
                bundleOf(
                    "restartMfaFlow" to true
                ),
                this@SettingsChangePasswordFragment
            )

            // Same fallback as the challenge screen: pop back to settings_fragment when it is
            // reachable, otherwise pop a single entry.
            if (canNavigateTo(R.id.settings_fragment))
                popBackStackTo(R.id.settings_fragment, this@SettingsChangePasswordFragment, false)
            else
                popBackStack()
        }
    }

    override fun isProgressVisible(): Boolean = false
}
