package com.zenrador.fismobile.fragment.profile;

import com.fbas.fismobile.R;

import kotlin.Unit;

import app.navigation.NavOptionsBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import app.jvm.LambdaBase;

/**
 * Shared navigation-options lambda that pops up to the HSA account details screen inclusively, so
 * that screen is removed too.
 */
public final class ProfileAccountDetailsNavLambda extends LambdaBase implements Function1 {
    public static final ProfileAccountDetailsNavLambda INSTANCE = new ProfileAccountDetailsNavLambda();

    public ProfileAccountDetailsNavLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        NavOptionsBuilder.Builder navOptionsBuilder = (NavOptionsBuilder.Builder) obj;
        Intrinsics.checkNotNullParameter(navOptionsBuilder, "it");
        navOptionsBuilder.setPopUpTo(R.id.hsa_contributions_account_details_fragment, true, false);
        return Unit.INSTANCE;
    }
}
