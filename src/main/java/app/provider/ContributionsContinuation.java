/*
 * Keeps the paused state of the contributions request so the provider can continue after an
 * awaited step; on resumption the delivered value is stored and getContributions runs again with
 * this object.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.ContributionsProvider", f = "ContributionsProvider.kt", l = 41, m = "contributions")
public final class ContributionsContinuation extends ContinuationImpl {
    /**
     * Receives the delivered value on each resume, before control re-enters the provider.
     */
    public Object L$0;
    public int label;
    public final ContributionsProvider this$0;

    public ContributionsContinuation(ContributionsProvider $receiver, Continuation<? super ContributionsContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.L$0 = $result;
        // sign bit marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // The flagged label, not the other arguments, is what this object passes back in to mark
        // the call as resumed.
        return this.this$0.getContributions(null, null, null, 0L, this);
    }
}
