/*
 * Callback that ignores its Integer argument and sends the user back along the back stack to the
 * sign_in_fragment destination, returning Unit.
 */
package com.zenrador.fismobile.fragment.login;

import com.fbas.fismobile.R;

import app.common.UiExtensionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SignInFragmentRedirectAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final SignInFragment $signInFragment;

    public SignInFragmentRedirectAction(SignInFragment $signInFragment) {
        super(1);
        this.$signInFragment = $signInFragment;
    }

    @Override
    public Unit invoke(Integer integer) {
        // Uses the fixed destination id, so one call returns to sign-in whatever depth the stack
        // has reached.
        UiExtensionsKt.popBackStackTo(R.id.sign_in_fragment, $signInFragment, false);
        return Unit.INSTANCE;
    }
}
