/*
 * Wraps a loading counter view model as a function that calls finishLoading when invoked.
 */
package app.beneficiaries

import app.account.viewmodel.LoadingCounterViewModel

class FinishLoadingAction(private val receiver: LoadingCounterViewModel) :
    () -> Unit {
    override fun invoke() {
        (receiver as LoadingCounterViewModel).finishLoading()
    }
}
