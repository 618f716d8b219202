/*
 * Function object that shows the given activity's spinner, passed where a callback is expected.
 */
package com.zenrador.fismobile.fragment.signup

import app.base.BaseBindingActivity

class ShowSpinnerRef(
    private val activity: BaseBindingActivity<*>
) : () -> Unit {
    override operator fun invoke() {
        activity.showSpinner()
    }
}
