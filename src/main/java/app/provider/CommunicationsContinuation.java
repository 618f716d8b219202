/*
 * Keeps the paused state of the communications lookup so it can continue once its awaited work
 * completes; each resumption stores the delivered value and re-enters getCommunications with this
 * object.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.CommunicationsProvider", f = "CommunicationsProvider.kt", l = 17, m = "getCommunications")
public final class CommunicationsContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final CommunicationsProvider this$0;

    public CommunicationsContinuation(CommunicationsProvider $receiver, Continuation<? super CommunicationsContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Written before re-entry so the delivered value is in place when the provider method
        // continues.
        this.L$0 = $result;
        // sign bit marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // This object is the final argument, so the flagged label travels back into
        // getCommunications.
        return this.this$0.getCommunications(null, null, null, false, false, this);
    }
}
