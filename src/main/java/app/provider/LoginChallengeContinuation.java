/*
 * Keeps the paused state of the login challenge request so it can continue after an awaited step;
 * invokeSuspend saves the delivered value and re-enters loadChallenge with this object.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.LoginProvider", f = "LoginProvider.kt", l = 92, m = "challenge")
public final class LoginChallengeContinuation extends ContinuationImpl {
    /**
     * Receives the delivered value on each resumption, ahead of re-entry.
     */
    public Object L$0;
    public int label;
    public final LoginProvider this$0;

    public LoginChallengeContinuation(LoginProvider $receiver, Continuation<? super LoginChallengeContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.L$0 = $result;
        // sign bit marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // The return value of loadChallenge, whether a result or a suspension marker, goes
        // straight back to the resumer.
        return this.this$0.loadChallenge(null, this);
    }
}
