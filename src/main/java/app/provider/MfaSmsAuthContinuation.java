/*
 * Keeps the paused state of the SMS code check so it can continue after an awaited step;
 * invokeSuspend stores the delivered value and re-enters verifyTwoFa on the two-factor provider.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.MfaAuthProvider", f = "MfaAuthProvider.kt", l = 72, m = "smsAuth")
public final class MfaSmsAuthContinuation extends ContinuationImpl {
    /**
     * Written with the delivered value on each resume, before re-entry.
     */
    public Object L$0;
    public int label;
    public final TwoFaAuthProvider this$0;

    public MfaSmsAuthContinuation(TwoFaAuthProvider $receiver, Continuation<? super MfaSmsAuthContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.L$0 = $result;
        // sign bit marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // The result of verifyTwoFa, or its suspension marker, is returned straight to whoever
        // resumed this continuation.
        return this.this$0.verifyTwoFa(null, null, this);
    }
}
