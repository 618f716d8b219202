/*
 * Keeps the paused state of the vendor-conditions lookup so it can go on after an awaited step;
 * invokeSuspend records the delivered value and calls getVendorConditions again with itself.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.ConditionsProvider", f = "ConditionsProvider.kt", l = 23, m = "getVendorConditions")
public final class ConditionsVendorContinuation extends ContinuationImpl {
    /**
     * Holds the most recent value delivered on resumption.
     */
    public Object L$0;
    public int label;
    /**
     * Provider whose method is re-entered on every resume; fixed at construction.
     */
    public final ConditionsProvider this$0;

    public ConditionsVendorContinuation(ConditionsProvider $receiver, Continuation<? super ConditionsVendorContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.L$0 = $result;
        // sign bit marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getVendorConditions(this);
    }
}
