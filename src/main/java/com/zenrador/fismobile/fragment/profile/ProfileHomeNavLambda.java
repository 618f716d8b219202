package com.zenrador.fismobile.fragment.profile;

import com.fbas.fismobile.R;

import kotlin.Unit;

import app.navigation.NavOptionsBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import app.jvm.LambdaBase;

/**
 * Shared navigation-options lambda that pops back to home but keeps home on the stack, because
 * inclusive is false.
 */
public final class ProfileHomeNavLambda extends LambdaBase implements Function1 {
    public static final ProfileHomeNavLambda INSTANCE = new ProfileHomeNavLambda();

    public ProfileHomeNavLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        NavOptionsBuilder.Builder navOptionsBuilder = (NavOptionsBuilder.Builder) obj;
        Intrinsics.checkNotNullParameter(navOptionsBuilder, "it");
        navOptionsBuilder.setPopUpTo(R.id.home_fragment, false, false);
        return Unit.INSTANCE;
    }
}
