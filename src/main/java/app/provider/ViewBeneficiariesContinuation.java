/*
 * Keeps the paused state of the beneficiaries request so it can continue after an awaited step;
 * invokeSuspend stores the delivered value and re-enters getViewBeneficiaries with this object as
 * the final argument.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.ViewBeneficiariesProvider", f = "ViewBeneficiariesProvider.kt", l = 25, m = "viewBeneficiaries")
public final class ViewBeneficiariesContinuation extends ContinuationImpl {
    /**
     * Receives the value delivered by each resumption.
     */
    public Object L$0;
    public int label;
    /**
     * Beneficiaries provider whose method is called again on resume; fixed at construction.
     */
    public final ViewBeneficiariesProvider this$0;

    public ViewBeneficiariesContinuation(ViewBeneficiariesProvider $receiver, Continuation<? super ViewBeneficiariesContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.L$0 = $result;
        // sign bit marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // The result of getViewBeneficiaries, or its suspension marker, is returned unchanged to
        // the caller that resumed this continuation.
        return this.this$0.getViewBeneficiaries(null, null, null, 0, null, this);
    }
}
