/*
 * Wraps an activity so that calling this no-argument function hides its spinner.
 */
package com.zenrador.fismobile.fragment.providers

import app.base.BaseBindingActivity

class HideSpinnerAction(private val activity: BaseBindingActivity<*>) : () -> Unit {
    override fun invoke() {
        activity.hideSpinner()
    }
}
