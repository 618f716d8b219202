/*
 * Stateless block for navigation options that pops up to the account details destination
 * inclusively, so that destination is also removed from the back stack when the navigation runs.
 * The single INSTANCE can be shared because it holds no fields.
 */
package com.zenrador.fismobile.fragment.profile;

import com.fbas.fismobile.R;

import kotlin.Unit;

import androidx.navigation.NavOptions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileAccountDetailsNavLambda extends Lambda implements Function1 {
    public static final ProfileAccountDetailsNavLambda INSTANCE = new ProfileAccountDetailsNavLambda();

    public ProfileAccountDetailsNavLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        NavOptions.Builder navOptionsBuilder = (NavOptions.Builder) obj;
        Intrinsics.checkNotNullParameter(navOptionsBuilder, "it");
        navOptionsBuilder.setPopUpTo(R.id.hsa_contributions_account_details_fragment, true);
        return Unit.INSTANCE;
    }
}
