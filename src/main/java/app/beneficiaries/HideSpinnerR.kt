/*
 * Invoking this hides the spinner on the held activity.
 */
package app.beneficiaries

import app.base.BaseBindingActivity

internal class HideSpinnerR(private val receiver: BaseBindingActivity<*>) : () -> Unit {
	override operator fun invoke() {
		receiver.hideSpinner()
	}
}
