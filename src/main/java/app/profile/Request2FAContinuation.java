/*
 * Holds the state of a suspended request2FAInternal call between suspensions, namely its view
 * model, request data, step and last result. Under the ContinuationImpl contract, invokeSuspend
 * receives the resumed value, stores it, and calls the function again with this object so that it
 * carries on from the saved step.
 */
package app.profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.viewmodel.profile.TwoFaViewModel", f = "TwoFaViewModel.kt", l = {82, 93}, m = "request2FAInternal")
public final class Request2FAContinuation extends ContinuationImpl {
    public TwoFaViewModel profileViewModel;
    public Object requestData;
    public int step;
    public Object result;
    public int labelCount;
    public final TwoFaViewModel viewModel;

    public Request2FAContinuation(TwoFaViewModel twoFaViewModel, Continuation<? super Request2FAContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = twoFaViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume of this frame; the null and 0 arguments are placeholders,
        // not real input.
        this.labelCount |= Integer.MIN_VALUE;
        return TwoFaViewModel.request2FAInternal(this.viewModel, null, null, 0, this);
    }
}
