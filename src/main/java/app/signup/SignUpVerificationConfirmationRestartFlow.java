/*
 * Coroutine body launched from the verification confirmation screen that asks the verification
 * step to restart. It publishes a result bundle with restartMfaFlow set to true and then leaves
 * the screen by popping the back stack. invoke creates a fresh instance bound to the same fragment
 * for each scope and continuation and runs it at once with Unit. The body has no suspension
 * points, so it finishes in one call.
 */
package app.signup;

import android.os.Bundle;


import com.fbas.fismobile.R;
import com.zenrador.fismobile.fragment.signup.SignUpVerificationConfirmationFragment;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Pair;
import kotlin.Unit;

import androidx.core.os.BundleKt;


import app.common.UiExtensionsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.common.FragmentResults;

@DebugMetadata(c = "com.zenrador.fismobile.fragment.signup.SignUpVerificationConfirmationFragment$restartFlow$1", f = "SignUpVerificationConfirmationFragment.kt", l = {}, m = "invokeSuspend")
public final class SignUpVerificationConfirmationRestartFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignUpVerificationConfirmationFragment fragment;

    public SignUpVerificationConfirmationRestartFlow(SignUpVerificationConfirmationFragment signUpVerificationConfirmationFragment, Continuation<? super SignUpVerificationConfirmationRestartFlow> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = signUpVerificationConfirmationFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SignUpVerificationConfirmationRestartFlow(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SignUpVerificationConfirmationRestartFlow) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = R.id.sign_up_verification_fragment;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows a failure delivered as the resume value before any work runs.
        kotlin.ResultKt.throwOnFailure(obj);

        Bundle b = BundleKt.bundleOf(new Pair("restartMfaFlow", Boolean.TRUE));
        SignUpVerificationConfirmationFragment signUpVerificationConfirmationFragment = this.fragment;

        // The flag is handed over before the back stack changes.
        FragmentResults.setResult(b, signUpVerificationConfirmationFragment);

        // When the check on the verification destination passes, the stack is popped to that
        // destination with the flag true. Otherwise a single pop is made.
        if (UiExtensionsKt.canNavigateTo(signUpVerificationConfirmationFragment, i)) {
            UiExtensionsKt.popBackStackTo(i, signUpVerificationConfirmationFragment, true);
        } else {
            UiExtensionsKt.popBackStack(signUpVerificationConfirmationFragment);
        }

        return Unit.INSTANCE;
    }
}
