/*
 * Turns the activity's hideSpinner call into a callable Unit-returning function.
 */
package com.zenrador.fismobile.fragment.login

import app.base.BaseBindingActivity

class HideSpinnerActionL(private val activity: BaseBindingActivity<*>) : () -> Unit {
    override fun invoke() {
        activity.hideSpinner()
    }
}
