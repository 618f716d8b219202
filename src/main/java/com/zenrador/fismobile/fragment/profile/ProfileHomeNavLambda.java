/*
 * Stateless block for navigation options, shared through INSTANCE, that pops up to the home
 * fragment without the inclusive flag. Entries above home are removed while home itself stays on
 * the back stack.
 */
package com.zenrador.fismobile.fragment.profile;

import com.fbas.fismobile.R;

import kotlin.Unit;

import androidx.navigation.NavOptions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileHomeNavLambda extends Lambda implements Function1 {
    public static final ProfileHomeNavLambda INSTANCE = new ProfileHomeNavLambda();

    public ProfileHomeNavLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        NavOptions.Builder navOptionsBuilder = (NavOptions.Builder) obj;
        Intrinsics.checkNotNullParameter(navOptionsBuilder, "it");
        navOptionsBuilder.setPopUpTo(R.id.home_fragment, false);
        return Unit.INSTANCE;
    }
}
