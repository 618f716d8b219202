/*
 * Same as HideSpinnerRef: a function object that hides the given activity's spinner.
 */
package com.zenrador.fismobile.fragment.signup

import app.base.BaseBindingActivity

class HideSpinnerRefAlt(
    private val activity: BaseBindingActivity<*>
) : () -> Unit {
    override operator fun invoke() {
        activity.hideSpinner()
    }
}
