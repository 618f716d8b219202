/*
 * Calling this no-argument function shows the wrapped activity's spinner.
 */
package com.zenrador.fismobile.fragment.providers

import app.base.BaseBindingActivity

class ShowSpinnerFunction(private val activity: BaseBindingActivity<*>) : () -> Unit {
    override fun invoke() {
        activity.showSpinner()
    }
}
