/*
 * Holds the suspended state of StatementDeliveryViewModel.loadHsaFlexAccountIds. When the awaited
 * work resumes, invokeSuspend stores the value it received, flags label, and calls the method
 * again with this object as its continuation, so the method continues from its saved step.
 */
package app.callbacks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.viewmodel.opportunity.StatementDeliveryViewModel",
        f = "StatementDeliveryViewModel.kt", l = {27}, m = "loadAccountsIds"
)
public final class StatementDeliveryAccountsIdsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StatementDeliveryViewModel viewModel;

    public StatementDeliveryAccountsIdsContinuation(StatementDeliveryViewModel viewModel,
                                                    Continuation<? super StatementDeliveryAccountsIdsContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks this call as a resume, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadHsaFlexAccountIds(null, this);
    }
}
