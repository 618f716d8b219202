/*
 * Saved state for the suspending EnrollService.enroll call. invokeSuspend records the awaited
 * result and sets the sign bit of label to mark a resume. It then calls enroll again with null
 * arguments and this object, so it continues from the stored label.
 */
package app.location;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.service.UserService", f = "UserService.kt", l = {9}, m = "enroll")
public final class EnrollContinuation extends ContinuationImpl {
    public Object result;
    public EnrollService userService;
    public int label;
    public final EnrollService this$0;

    public EnrollContinuation(EnrollService service, Continuation<? super EnrollContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.enroll(null, null, null, this);
    }
}
