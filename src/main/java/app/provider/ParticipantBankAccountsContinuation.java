/*
 * Keeps the paused state of the participant bank-account request; unlike its siblings, it stores
 * the delivered value in result and keeps a separate String slot, then re-enters getBankAccounts
 * with itself.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.ParticipantHsaProvider", f = "ParticipantHsaProvider.kt", l = 32, m = "getBankAccounts")
public final class ParticipantBankAccountsContinuation extends ContinuationImpl {
    /**
     * A String slot this class never writes; it keeps its value across suspensions until the
     * provider sets it.
     */
    public String L$0;
    /**
     * Overwritten with the delivered value on each resumption.
     */
    public Object result;
    public int label;
    public final ParticipantHsaProvider this$0;

    public ParticipantBankAccountsContinuation(ParticipantHsaProvider $receiver, Continuation<? super ParticipantBankAccountsContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // This object goes back in as the continuation, so the flagged label reaches
        // getBankAccounts.
        return this.this$0.getBankAccounts(null, null, null, null, this);
    }
}
