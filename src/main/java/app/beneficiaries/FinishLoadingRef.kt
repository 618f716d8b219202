package app.beneficiaries

import app.account.viewmodel.LoadingCounterViewModel
import kotlin.jvm.internal.FunctionReference

/**
 * Function object that calls finishLoading() on the given view model; the name and signature
 * strings must match that method.
 */
class FinishLoadingRef(receiver: LoadingCounterViewModel) :
    FunctionReference(0, receiver, LoadingCounterViewModel::class.java,
        "finishLoading", "finishLoading()V", 0),
    () -> Unit {
    override fun invoke() {
        (receiver as LoadingCounterViewModel).finishLoading()
    }
}
