/*
 * Coroutine body run after a sign-in step: it hides the activity spinner and, when checkMfaFlow is
 * true, picks the next step from the login view model's loginMode. Password recovery opens the
 * forgot-password dialog. Credentials, biometric and reset-questions-reset-password logins start
 * the credentials login, and a null or unlisted mode is only logged. create stores the launching
 * scope in coroutineScope so invokeSuspend can use it as the logging receiver.
 */
package com.zenrador.fismobile.fragment.login;

import app.logging.LoggingKt;

import app.login3.LoginViewModel;

import app.common.UiExtensionsKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;


@DebugMetadata(c = "com.zenrador.fismobile.fragment.login.SignInFragment$onCreate$1$1", f = "SignInFragment.kt", l = {}, m = "invokeSuspend")
public final class SignInMfaFlowCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // False limits the run to hiding the spinner.
    public final boolean checkMfaFlow;
    // Holds the scope given to create; invokeSuspend reads it back and uses it only for debug
    // logging.
    public Object coroutineScope;
    public final SignInFragment signInFragment;

    public SignInMfaFlowCoroutine(SignInFragment signInFragment, boolean checkMfaFlow, Continuation<? super SignInMfaFlowCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.signInFragment = signInFragment;
        this.checkMfaFlow = checkMfaFlow;
    }

    @Override
    public Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets its own instance carrying the same fragment and flag.
        SignInMfaFlowCoroutine action = new SignInMfaFlowCoroutine(signInFragment, checkMfaFlow, (Continuation) continuation);
        action.coroutineScope = obj;
        return (Continuation<Unit>) (Continuation) action;
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SignInMfaFlowCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object o0) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(o0);
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        final SignInFragment signInFragment = this.signInFragment;
        // The spinner is hidden before any branch, so it goes away even when the MFA check is
        // skipped or the mode is unknown.
        UiExtensionsKt.requireBaseActivityFromFragment(signInFragment).hideSpinner();
        if (checkMfaFlow) {
            int signInSuccess = SignInFragment.DEFAULT_ID;
            LoginViewModel.LoginMode loginMode = signInFragment.getLoginViewModel().loginMode;
            // A switch on a null enum throws NullPointerException, so null is handled first and
            // logged as unknown.
            if (loginMode == null) {
                LoggingKt.logDebug(scope, "Unknown MFA flow");
            } else {
                switch (loginMode) {
                    case PASSWORD_RECOVERY:
                        signInFragment.showForgotPasswordDialog();
                        break;
                    case CREDENTIALS_LOGIN:
                    // These three modes share one path, and each leads to startCredentialsLogin.
                    case BIOMETRIC_LOGIN:
                    case RESET_QUESTIONS_RESET_PASSWORD:
                        signInFragment.startCredentialsLogin();
                        break;
                    // Any LoginMode not listed above ends here and is only logged.
                    default:
                        LoggingKt.logDebug(scope, "Unknown MFA flow");
                }
            }
        }
        return Unit.INSTANCE;
    }
}
