/*
 * Builds a SignupViewModel from four scope lookups: an EnrollService, DeviceIdentifiers, a
 * RegistrationProvider and a LoginService.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.RegistrationProvider;
import signup.viewmodel.SignupViewModel;
import app.location.EnrollService;
import app.location.DeviceIdentifiers;
import app.location.LoginService;

public final class RegistrationViewModelFactory extends Lambda implements Function2 {
    public static final RegistrationViewModelFactory instance = new RegistrationViewModelFactory();

    @Override
    public final Object invoke(Object p1, Object p2) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) p1;
        // Each lookup uses the class alone, with no qualifier and no parameters, so an unqualified
        // definition for each of the four types must be reachable from this scope. The second
        // invoke argument is ignored.
        Object registrationViewModel = new SignupViewModel((EnrollService)koinScope.get(Reflection.getOrCreateKotlinClass(EnrollService.class), null, null),
                (DeviceIdentifiers)koinScope.get(Reflection.getOrCreateKotlinClass(DeviceIdentifiers.class), null, null), (RegistrationProvider)koinScope.get(Reflection.getOrCreateKotlinClass(RegistrationProvider.class), null, null),
                (LoginService)koinScope.get(Reflection.getOrCreateKotlinClass(LoginService.class), null, null));
        return registrationViewModel;
    }

    public RegistrationViewModelFactory() {
        super(2);
    }
}
