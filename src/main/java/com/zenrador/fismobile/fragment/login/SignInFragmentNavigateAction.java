/*
 * Callback that ignores its Integer argument, pops the navigation back stack from this sign-in
 * fragment to the sign_in_fragment destination and returns Unit.
 */
package com.zenrador.fismobile.fragment.login;

import com.fbas.fismobile.R;

import app.common.UiExtensionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SignInFragmentNavigateAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final SignInFragment signInFragment;

    public SignInFragmentNavigateAction(SignInFragment signInFragment) {
        super(1);
        this.signInFragment = signInFragment;
    }

    @Override
    public Unit invoke(Integer integer) {
        // Aims at the fixed sign_in_fragment id, so one call returns there however many screens
        // sit above it.
        UiExtensionsKt.popBackStackTo(R.id.sign_in_fragment, signInFragment, false);
        return Unit.INSTANCE;
    }
}
