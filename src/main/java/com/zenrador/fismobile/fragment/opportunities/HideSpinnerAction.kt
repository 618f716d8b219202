/*
 * Wraps the activity's hideSpinner call as a no-argument function for callback parameters.
 */
package com.zenrador.fismobile.fragment.opportunities

import app.base.BaseBindingActivity

class HideSpinnerAction(private val activity: BaseBindingActivity<*>) : () -> Unit {
    override fun invoke() {
        activity.hideSpinner()
    }
}
