/*
 * Hides the stored activity's spinner; it is passed where a no-argument callback is expected.
 */
package app.challenge

import app.base.BaseBindingActivity

class HideSpinnerTask constructor(private val activity: BaseBindingActivity<*>) : () -> Unit {
    override fun invoke() = activity.hideSpinner()
}
