/*
 * Callback for the forgot-username screen that ignores its Integer argument, calls onBackPressed
 * on the fragment's base activity and returns Unit.
 */
package com.zenrador.fismobile.fragment.login;

import app.common.UiExtensionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ForgotUsernameBackAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ForgotUsernameFragment forgotUsernameFragment;

    public ForgotUsernameBackAction(ForgotUsernameFragment forgotUsernameFragment) {
        super(1);
        this.forgotUsernameFragment = forgotUsernameFragment;
    }

    @Override
    public Unit invoke(Integer integer) {
        // Using the activity's back path leaves the choice of destination to the activity's back
        // handling.
        UiExtensionsKt.requireBaseActivityFromFragment(forgotUsernameFragment).onBackPressed();
        return Unit.INSTANCE;
    }
}
