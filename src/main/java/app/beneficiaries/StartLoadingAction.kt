package app.beneficiaries

import app.account.viewmodel.LoadingCounterViewModel
import kotlin.jvm.internal.FunctionReference

/**
 * Function object that calls startLoading() on the given view model; the name and signature
 * strings must match that method.
 */
class StartLoadingAction(receiver: LoadingCounterViewModel) :
    FunctionReference(0, receiver, LoadingCounterViewModel::class.java,
        "startLoading", "startLoading()V", 0),
    () -> Unit {
    override fun invoke() {
        (receiver as LoadingCounterViewModel).startLoading()
    }
}
