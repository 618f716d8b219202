/*
 * Wraps the activity's hideSpinner call as a no-argument function for observer callbacks.
 */
package com.zenrador.fismobile.fragment.signup

import app.base.BaseBindingActivity

class HideSpinnerRef(
    private val activity: BaseBindingActivity<*>
) : () -> Unit {
    override operator fun invoke() {
        activity.hideSpinner()
    }
}
