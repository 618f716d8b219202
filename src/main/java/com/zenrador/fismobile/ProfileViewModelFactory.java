/*
 * Builds a DependentEditorViewModel from five values resolved from the scope: the Android
 * Application, the dependents, employee and card providers, and an access-right checker.
 */
package com.zenrador.fismobile;

import android.app.Application;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.profile.DependentEditorViewModel;
import app.provider.CardProvider;
import app.provider.DependentsProvider;
import app.provider.EmployeeProvider;
import app.location.AccessRightChecker;

public final class ProfileViewModelFactory extends Lambda implements Function2 {
    public static final ProfileViewModelFactory instance = new ProfileViewModelFactory();

    @Override
    public final Object invoke(Object p1, Object p2) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) p1;
        // Here the Application is resolved with a plain lookup by its class, not through
        // androidApplication, so an Application definition must be reachable. Lookups run in
        // argument order, and the first one that fails stops the build.
        Object profileViewModel = new DependentEditorViewModel((Application)koinScope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
                (DependentsProvider)koinScope.get(Reflection.getOrCreateKotlinClass(DependentsProvider.class), null, null), (EmployeeProvider)koinScope.get(Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null, null),
                (CardProvider)koinScope.get(Reflection.getOrCreateKotlinClass(CardProvider.class), null, null), (AccessRightChecker)koinScope.get(Reflection.getOrCreateKotlinClass(AccessRightChecker.class), null, null));
        return profileViewModel;
    }

    public ProfileViewModelFactory() {
        super(2);
    }
}
