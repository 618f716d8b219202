/*
 * Keeps the paused state of the dependents listing so it can resume after awaited work;
 * invokeSuspend stores the delivered value and re-enters listDependents with this object.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.DependentsProvider", f = "DependentsProvider.kt", l = 39, m = "dependents")
public final class DependentsContinuation extends ContinuationImpl {
    /**
     * Overwritten with the delivered value each time the continuation resumes.
     */
    public Object L$0;
    public int label;
    /**
     * Instance on which listDependents is called again; set once in the constructor.
     */
    public final DependentsProvider this$0;

    public DependentsContinuation(DependentsProvider $receiver, Continuation<? super DependentsContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.L$0 = $result;
        // sign bit marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.this$0.listDependents(null, null, null, this);
    }
}
