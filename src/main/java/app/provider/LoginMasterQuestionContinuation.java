/*
 * Keeps the paused state of the master-question load so it can continue after its awaited work;
 * each resumption stores the delivered value and calls loadMasterQuestions again with this object.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.LoginProvider", f = "LoginProvider.kt", l = 99, m = "masterQuestion")
public final class LoginMasterQuestionContinuation extends ContinuationImpl {
    /**
     * Overwritten with the value delivered to the most recent resumption.
     */
    public Object L$0;
    public int label;
    /**
     * Login provider whose method is re-entered; fixed when the continuation is built.
     */
    public final LoginProvider this$0;

    public LoginMasterQuestionContinuation(LoginProvider $receiver, Continuation<? super LoginMasterQuestionContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.L$0 = $result;
        // sign bit marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadMasterQuestions(null, this);
    }
}
