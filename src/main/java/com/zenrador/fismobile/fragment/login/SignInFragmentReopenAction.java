/*
 * Callback that ignores its Integer argument and returns the navigation stack to the
 * sign_in_fragment destination, returning Unit.
 */
package com.zenrador.fismobile.fragment.login;

import com.fbas.fismobile.R;

import app.common.UiExtensionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SignInFragmentReopenAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final SignInFragment signInFragment;

    public SignInFragmentReopenAction(SignInFragment signInFragment) {
        super(1);
        this.signInFragment = signInFragment;
    }

    @Override
    public Unit invoke(Integer integer) {
        // Pops to the fixed sign_in_fragment id, so the number of screens above it does not change
        // the result.
        UiExtensionsKt.popBackStackTo(R.id.sign_in_fragment, signInFragment, false);
        return Unit.INSTANCE;
    }
}
