/*
 * Function object that calls showSpinner on the activity it was constructed with.
 */
package com.zenrador.fismobile.fragment.signup

import app.base.BaseBindingActivity

class ShowSpinnerRefAlt(
    private val activity: BaseBindingActivity<*>
) : () -> Unit {
    override operator fun invoke() {
        activity.showSpinner()
    }
}
