/*
 * Holds the suspended state of ProfileViewModel.requestEmployee while it is paused. When resumed,
 * invokeSuspend records the resumed value, updates label and calls requestEmployee again with this
 * object, so the function can continue from its saved step.
 */
package app.profile;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.zenrador.fismobile.viewmodel.profile.ProfileViewModel", f = "ProfileViewModel.kt", l = {88}, m = "requestEmployee")
public final class RequestEmployeeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ProfileViewModel owner;
    // The view model that requestEmployee works on, passed back as its first argument on every
    // resume.
    public final ProfileViewModel viewModel;

    public RequestEmployeeContinuation(ProfileViewModel profileViewModel, Continuation<? super RequestEmployeeContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the value the suspended call resumed with, so requestEmployee can read it from
        // this object.
        this.result = obj;
        this.label |= 0x80000000;
        return ProfileViewModel.requestEmployee(this.viewModel, null, this);
    }
}
