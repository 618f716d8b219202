/*
 * Shows the given activity's spinner when invoked, as a no-argument callback.
 */
package app.challenge

import app.base.BaseBindingActivity

class ShowSpinnerCallback constructor(private val activity: BaseBindingActivity<*>) : () -> Unit {
    override fun invoke() = activity.showSpinner()
}
