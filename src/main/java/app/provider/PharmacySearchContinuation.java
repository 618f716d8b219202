/*
 * Keeps the paused state of the pharmacy search so it can continue after awaited work; each
 * resumption stores the delivered value and re-enters searchPharmacies with this object.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.PharmacyProvider", f = "PharmacyProvider.kt", l = 12, m = "searchPharmacies")
public final class PharmacySearchContinuation extends ContinuationImpl {
    /**
     * Holds the value delivered to the most recent resumption.
     */
    public Object L$0;
    public int label;
    public final PharmacyProvider this$0;

    public PharmacySearchContinuation(PharmacyProvider $receiver, Continuation<? super PharmacySearchContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.L$0 = $result;
        // sign bit marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // The zero and null arguments have no role in resuming; the flagged label carried by this
        // object marks the call as resumed.
        return this.this$0.searchPharmacies(null, 0, null, 0, this);
    }
}
