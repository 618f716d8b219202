/*
 * Handles the button index that the leave-sign-up dialog returns, and only index OK does anything.
 */
package com.zenrador.fismobile.fragment.signup

import app.base.BaseBindingActivity
import com.fbas.fismobile.R
import com.zenrador.fismobile.activity.ActivityLogin

/**
 * The answer to the security questions screen's "leave sign up?" dialog (buttons close, OK): on OK
 * the back handler that asked is dropped and the whole sign-up graph is left (its entries are
 * lost); close keeps the user on the screen.
 */
internal class ExitConfirmationListener(
    private val login: ActivityLogin,
    private val activity: BaseBindingActivity<*>
) : (Int) -> Unit {
    override fun invoke(action: Int) {
        if (action == OK) {
            // The handler is cleared before the pop, so the login activity no longer holds the
            // back handler that asked.
            login.onBackPressedCallback = null
            // With inclusive set to true, sign_up_graph itself is popped along with everything
            // above it.
            activity.navController.popBackStack(R.id.sign_up_graph, true)
        }
    }

    private companion object {
        /**
         * OK is button index 1, so any other index, close included, leaves the user on the screen.
         */
        const val OK = 1
    }
}
