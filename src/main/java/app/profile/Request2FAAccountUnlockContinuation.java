/*
 * Holds the state of a suspended request2FAInternalAccountUnlock call across its suspension
 * points: the view model, the request data, the step reached and the last result. Following the
 * ContinuationImpl contract, invokeSuspend runs when the awaited work resumes; it records the
 * result and calls the function again with this object, so the call carries on from its saved
 * step.
 */
package app.profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.viewmodel.profile.TwoFaViewModel", f = "TwoFaViewModel.kt", l = {120, 132}, m = "request2FAInternalAccountUnlock")
public final class Request2FAAccountUnlockContinuation extends ContinuationImpl {
    public TwoFaViewModel profileViewModel;
    public Object requestData;
    public int step;
    public Object result;
    public int labelCount;
    public final TwoFaViewModel viewModel;

    public Request2FAAccountUnlockContinuation(TwoFaViewModel twoFaViewModel, Continuation<? super Request2FAAccountUnlockContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = twoFaViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as being resumed rather than freshly created; the
        // placeholder null and 0 arguments go with it.
        this.labelCount |= Integer.MIN_VALUE;
        return TwoFaViewModel.request2FAInternalAccountUnlock(this.viewModel, null, null, null, 0, this);
    }
}
