/*
 * Function object that hides the given activity's spinner each time it is invoked.
 */
package com.zenrador.fismobile.fragment.providers

import app.base.BaseBindingActivity

class HideSpinnerFunction(private val activity: BaseBindingActivity<*>) : () -> Unit {
    override fun invoke() {
        activity.hideSpinner()
    }
}
