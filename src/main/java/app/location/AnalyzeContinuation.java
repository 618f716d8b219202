/*
 * Saved state for the suspending TwoFaService.analyzeUser call. Its locals (service, session id,
 * request type and an int) live in these fields between suspension points, along with the resume
 * label.
 */
package app.location;

import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.service.TwoFaService", f = "TwoFaService.kt", l = {42, 47, 53}, m = "analyze")
public final class AnalyzeContinuation extends ContinuationImpl {
    public TwoFaService twoFaService;
    public int label;
    public Object result;
    public AnalyzeRequestType requestType;
    public String sessionId;
    public int savedInt;
    public final TwoFaService this$0;

    public AnalyzeContinuation(TwoFaService service, Continuation<? super AnalyzeContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume. analyzeUser is then re-entered with null arguments
        // and this object, so it continues from the stored label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.analyzeUser(null, null, this);
    }
}
