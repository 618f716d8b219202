/*
 * Coroutine body run by the verification screen itself to restart its flow. It posts
 * restartMfaFlow = true as a fragment result and then pops the back stack. create binds a new
 * instance to the same fragment, and invoke runs that instance directly with Unit as the resume
 * value. Nothing in the body suspends, so a single invokeSuspend call completes it.
 */
package app.signup;

import android.os.Bundle;

import app.common.FragmentResults;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.fragment.signup.SignUpVerificationFragment;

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

@DebugMetadata(c = "com.zenrador.fismobile.fragment.signup.SignUpVerificationFragment$restartFlow$1", f = "SignUpVerificationFragment.kt", l = {}, m = "invokeSuspend")
public final class SignUpVerificationRestartFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignUpVerificationFragment fragment;

    public SignUpVerificationRestartFlow(SignUpVerificationFragment signUpVerificationFragment, Continuation<? super SignUpVerificationRestartFlow> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = signUpVerificationFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SignUpVerificationRestartFlow(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SignUpVerificationRestartFlow) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The target is this screen's own destination id.
        int i = R.id.sign_up_verification_fragment;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed resume value is rethrown here, before the result is posted.
        kotlin.ResultKt.throwOnFailure(obj);

        Bundle b = BundleKt.bundleOf(new Pair("restartMfaFlow", Boolean.TRUE));
        SignUpVerificationFragment signUpVerificationFragment = this.fragment;

        // The result is set first, so it is in place before any pop happens.
        FragmentResults.setResult(b, signUpVerificationFragment);

        // If the check on the destination passes, the stack is popped to it with the flag true.
        // Otherwise one entry is popped.
        if (UiExtensionsKt.canNavigateTo(signUpVerificationFragment, i)) {
            UiExtensionsKt.popBackStackTo(i, signUpVerificationFragment, true);
        } else {
            UiExtensionsKt.popBackStack(signUpVerificationFragment);
        }

        return Unit.INSTANCE;
    }
}
