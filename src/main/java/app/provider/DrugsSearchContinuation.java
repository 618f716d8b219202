/*
 * Keeps the paused state of the drug search so it can continue after an awaited step; each
 * resumption saves the delivered value and calls searchDrugs again with this object.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.DrugsProvider", f = "DrugsProvider.kt", l = 11, m = "searchDrugs")
public final class DrugsSearchContinuation extends ContinuationImpl {
    /**
     * Set before re-entry, so the provider sees the newest delivered value.
     */
    public Object L$0;
    public int label;
    public final DrugsProvider this$0;

    public DrugsSearchContinuation(DrugsProvider $receiver, Continuation<? super DrugsSearchContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.L$0 = $result;
        // sign bit marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // Whatever searchDrugs returns is handed back unchanged to the caller that resumed this
        // continuation.
        return this.this$0.searchDrugs(null, this);
    }
}
