/*
 * Wraps the activity's showSpinner call as a no-argument function for callback parameters.
 */
package com.zenrador.fismobile.fragment.opportunities

import app.base.BaseBindingActivity

class ShowSpinnerAction(private val activity: BaseBindingActivity<*>) : () -> Unit {
    override fun invoke() {
        activity.showSpinner()
    }
}
