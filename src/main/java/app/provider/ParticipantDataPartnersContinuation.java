/*
 * Keeps the paused state of the data-partner lookup so it can continue after an awaited step;
 * invokeSuspend saves the delivered value and calls getDataPartners again with this object.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.ParticipantHsaProvider", f = "ParticipantHsaProvider.kt", l = 21, m = "getDataPartners")
public final class ParticipantDataPartnersContinuation extends ContinuationImpl {
    /**
     * Receives the value delivered on each resumption, before control re-enters the provider.
     */
    public Object L$0;
    public int label;
    public final ParticipantHsaProvider this$0;

    public ParticipantDataPartnersContinuation(ParticipantHsaProvider $receiver, Continuation<? super ParticipantDataPartnersContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.L$0 = $result;
        // sign bit marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // The return value of getDataPartners, result or suspension marker, goes straight back to
        // the resumer.
        return this.this$0.getDataPartners(null, null, null, this);
    }
}
