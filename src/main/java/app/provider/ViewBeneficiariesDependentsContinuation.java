/*
 * Keeps the paused state of the dependents lookup on the beneficiaries provider so it can continue
 * after awaited work; each resumption saves the delivered value and calls getDependents again with
 * this object.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.ViewBeneficiariesProvider", f = "ViewBeneficiariesProvider.kt", l = 79, m = "dependents")
public final class ViewBeneficiariesDependentsContinuation extends ContinuationImpl {
    /**
     * Holds the value delivered to the latest resumption, set before re-entry.
     */
    public Object L$0;
    public int label;
    /**
     * Provider instance whose getDependents method is re-entered; set once in the constructor.
     */
    public final ViewBeneficiariesProvider this$0;

    public ViewBeneficiariesDependentsContinuation(ViewBeneficiariesProvider $receiver, Continuation<? super ViewBeneficiariesDependentsContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.L$0 = $result;
        // sign bit marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // This object goes back in as the continuation, so the flagged label lets getDependents
        // continue instead of starting afresh.
        return this.this$0.getDependents(null, null, null, this);
    }
}
