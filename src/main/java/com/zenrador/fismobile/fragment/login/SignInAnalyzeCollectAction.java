/*
 * Two-way callback for the sign-in screen: 0 hides the activity spinner, and 1 sends the entered
 * username and password, with the REDIRECT_COLLECT status, to the sign-up graph. Any other value
 * does nothing and still returns Unit.
 */
package com.zenrador.fismobile.fragment.login;

import com.zenrador.fismobile.repository.model.user.AnalyzeRequestStatus;

import app.common.UiExtensionsKt;

import app.login.SignInToSignUpGraphAction;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignInAnalyzeCollectAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final SignInFragment signInFragment;

    public SignInAnalyzeCollectAction(SignInFragment fragment) {
        super(1);
        this.signInFragment = fragment;
    }

    @Override
    public Unit invoke(Integer m) {
        final SignInFragment fragment = this.signInFragment;
        switch (m.intValue()) {
            case 0:
                UiExtensionsKt.requireBaseActivityFromFragment(fragment).hideSpinner();
                break;
            case 1:
                int defaultId = SignInFragment.DEFAULT_ID;
                // The credentials are read from the login view model when 1 is chosen, so the
                // latest typed values reach the sign-up graph.
                String username = fragment.getLoginViewModel().userNameInput.get();
                String password = fragment.getLoginViewModel().passwordInput.get();
                final AnalyzeRequestStatus collectUserInfoStatus = AnalyzeRequestStatus.REDIRECT_COLLECT;
                Intrinsics.checkNotNullParameter(collectUserInfoStatus, "analyzeStatus");
                // The fixed REDIRECT_COLLECT status travels as the action's analyzeStatus
                // argument, beside the username and password.
                UiExtensionsKt.navigateToDirection(fragment, new SignInToSignUpGraphAction(username, password, collectUserInfoStatus));
                break;
        }
        return Unit.INSTANCE;
    }
}
