/*
 * Wraps the activity's showSpinner call as a no-argument function value.
 */
package com.zenrador.fismobile.fragment.home

import app.base.BaseBindingActivity

class ShowSpinnerRefSecond(private val baseActivity:BaseBindingActivity<*>) : () -> Unit {
    override fun invoke() = baseActivity.showSpinner()
}
