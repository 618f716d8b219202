/*
 * Saved state for the suspending TwoFaService.verifyTwoFaOtp call. invokeSuspend stores the
 * awaited result and sets the sign bit of label to mark a resume. It then re-calls the function
 * with null arguments and this object, so it continues from the label.
 */
package app.location;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.service.TwoFaService", f = "TwoFaService.kt", l = {115}, m = "otpAuth")
public final class OtpAuthContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TwoFaService this$0;

    public OtpAuthContinuation(TwoFaService service, Continuation<? super OtpAuthContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.verifyTwoFaOtp(null, null, this);
    }
}
