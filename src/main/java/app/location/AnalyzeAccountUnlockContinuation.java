/*
 * Saved state for the suspending TwoFaService.analyzeUnlockAccount call. Its locals (service,
 * account id, OTP, request type and an int) live in these fields between suspension points, along
 * with the resume label.
 */
package app.location;

import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.service.TwoFaService", f = "TwoFaService.kt", l = {68, 73, 79}, m = "analyzeAccountUnlock")
public final class AnalyzeAccountUnlockContinuation extends ContinuationImpl {
    public TwoFaService twoFaService;
    public String accountId;
    public int label;
    public String otp;
    public Object result;
    public int savedInt;
    public final TwoFaService this$0;
    public AnalyzeRequestType requestType;

    public AnalyzeAccountUnlockContinuation(TwoFaService service, Continuation<? super AnalyzeAccountUnlockContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume. analyzeUnlockAccount is then re-entered with null
        // arguments and this object, so it continues from the stored label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.analyzeUnlockAccount(null, null, null, this);
    }
}
