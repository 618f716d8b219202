/*
 * Turns an integer choice from the pay screen into navigation on the held fragment: 0 pops the
 * back stack, 1 navigates to the profile graph, and every call returns Unit.
 */
package com.zenrador.fismobile.fragment.norvelio;

import app.common.UiExtensionsKt;

import com.fbas.fismobile.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NorveLioPayLambda extends Lambda implements Function1 {
    public final NorveLioPayFragment fragment;

    public NorveLioPayLambda(NorveLioPayFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        NorveLioPayFragment norveLioPayFragment = this.fragment;
        // Any value other than 0 or 1 passes through both branches without navigating.
        if (intValue != 0) {
            if (intValue == 1) {
                UiExtensionsKt.navigateTo$default(norveLioPayFragment, R.id.profile_graph, null, 6);
            }
        } else {
            UiExtensionsKt.popBackStack(norveLioPayFragment);
        }
        return Unit.INSTANCE;
    }
}
