package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.RegistrationProvider;
import registration.RegistrationViewModel;
import support.CredentialsStore;
import app.location.DeviceIdentifiers;
import support.SessionManager;

/**
 * Builds a RegistrationViewModel from four scope dependencies: credentials, device identifiers,
 * the registration provider and the session manager.
 */
public final class RegistrationViewModelFactory extends Lambda implements Function2 {
    public static final RegistrationViewModelFactory instance = new RegistrationViewModelFactory();

    @Override
    public final Object invoke(Object p1, Object p2) {
        zh.a_2 koinScope = (zh.a_2) p1;
        // Dependencies are resolved in argument order. The first one that is not registered aborts
        // construction, and no later lookups run.
        Object registrationViewModel = new RegistrationViewModel((CredentialsStore)koinScope.b(null, Reflection.getOrCreateKotlinClass(CredentialsStore.class), null),
                (DeviceIdentifiers)koinScope.b(null, Reflection.getOrCreateKotlinClass(DeviceIdentifiers.class), null), (RegistrationProvider)koinScope.b(null, Reflection.getOrCreateKotlinClass(RegistrationProvider.class), null),
                (SessionManager)koinScope.b(null, Reflection.getOrCreateKotlinClass(SessionManager.class), null));
        return registrationViewModel;
    }

    public RegistrationViewModelFactory() {
        super(2);
    }
}
