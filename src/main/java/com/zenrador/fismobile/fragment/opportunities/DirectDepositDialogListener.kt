package com.zenrador.fismobile.fragment.opportunities

import androidx.fragment.app.Fragment
import app.common.UiExtensionsKt
import com.fbas.fismobile.R

/**
 * The close action of the direct deposit validation dialog (DirectDepositDialogs.validationRequired)
 * shown after the withdrawal account is saved: back to the home screen, which stays on the stack.
 */
class DirectDepositDialogListener(private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        UiExtensionsKt.popBackStackTo(R.id.home_fragment, fragment, false)
    }
}
