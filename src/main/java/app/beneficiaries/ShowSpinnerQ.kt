/*
 * Lets the activity's showSpinner be passed as a lambda.
 */
package app.beneficiaries

import app.base.BaseBindingActivity

internal class ShowSpinnerQ(private val receiver: BaseBindingActivity<*>) : () -> Unit {
	override operator fun invoke() {
		receiver.showSpinner()
	}
}
