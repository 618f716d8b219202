/*
 * Wraps the given activity's hideSpinner call as a no-argument function value for callers.
 */
package com.zenrador.fismobile.fragment.account

import app.base.BaseBindingActivity

class HideSpinnerCallback(private val activity: BaseBindingActivity<*>) :
    () -> Unit {
    override operator fun invoke() {
        return activity.hideSpinner()
    }
}
