/*
 * Keeps the paused state of the employer lookup during registration so it can continue after an
 * awaited step; invokeSuspend stores the delivered value and calls employers again with this
 * object.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.RegistrationProvider", f = "RegistrationProvider.kt", l = 32, m = "employers")
public final class RegistrationEmployersContinuation extends ContinuationImpl {
    /**
     * Overwritten with the delivered value each time this continuation resumes.
     */
    public Object L$0;
    public int label;
    /**
     * Registration provider whose employers method is re-entered; fixed at construction.
     */
    public final RegistrationProvider this$0;

    public RegistrationEmployersContinuation(RegistrationProvider $receiver, Continuation<? super RegistrationEmployersContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.L$0 = $result;
        // sign bit marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.this$0.employers(null, this);
    }
}
