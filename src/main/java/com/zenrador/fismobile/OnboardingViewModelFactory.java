/*
 * Builds a new OnboardingViewModel each time Koin resolves that view model, passing it the
 * ParticipantProvider single from the resolving scope, so every instance shares one provider.
 * SmartHsaApplication registers the static instance as the definition; it keeps no state, and
 * invoke does no null checks of its own.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import onboarding.OnboardingViewModel;
import app.provider.ParticipantProvider;

/**
 * Builds an OnboardingViewModel from the ParticipantProvider in the scope; the second argument is
 * ignored.
 */
public final class OnboardingViewModelFactory extends Lambda implements Function2 {
    public static final OnboardingViewModelFactory instance = new OnboardingViewModelFactory();

    @Override
    public final Object invoke(Object p1, Object p2) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) p1;
        // Lookup has no qualifier, so it resolves the one unnamed ParticipantProvider definition.
        Object onboardingViewModel = new OnboardingViewModel((ParticipantProvider)koinScope.get(Reflection.getOrCreateKotlinClass(ParticipantProvider.class), null, null));
        return onboardingViewModel;
    }

    public OnboardingViewModelFactory() {
        // Arity two: the Scope receiver and the parameters.
        super(2);
    }
}
