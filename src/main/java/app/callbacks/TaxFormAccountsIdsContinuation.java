/*
 * Resumption state for TaxFormViewModel.loadHsaAccountIds. invokeSuspend keeps the resumed value
 * in result, flags label, and re-enters the method with itself as continuation, so execution picks
 * up at the saved step instead of starting over.
 */
package app.callbacks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
    c = "com.zenrador.fismobile.viewmodel.opportunity.TaxFormViewModel",
    f = "TaxFormViewModel.kt",
    l = {34},
    m = "loadAccountsIds"
)
public final class TaxFormAccountsIdsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TaxFormViewModel viewModel;

    public TaxFormAccountsIdsContinuation(TaxFormViewModel viewModel, Continuation<? super TaxFormAccountsIdsContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks a resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadHsaAccountIds(null, (Continuation) this);
    }

}
