/*
 * Wraps the activity's hideSpinner call as a no-argument function value to pass around.
 */
package com.zenrador.fismobile.fragment.home

import app.base.BaseBindingActivity

class HideSpinnerRefFourth(private val baseActivity:BaseBindingActivity<*>) : () -> Unit {
        override fun invoke() = baseActivity.hideSpinner()
}
