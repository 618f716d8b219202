/*
 * Function object showing the activity's spinner; it captures the activity at construction, not
 * when called.
 */
package com.zenrador.fismobile.fragment.signup

import app.base.BaseBindingActivity

class ShowSpinnerRefSecond(
    private val activity: BaseBindingActivity<*>
) : () -> Unit {
    override operator fun invoke() {
        activity.showSpinner()
    }
}
