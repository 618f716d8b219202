package com.zenrador.fismobile;

import android.app.Application;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.profile.ProfileViewModel;
import provider.AlertsProvider;
import provider.DocumentsProvider;
import app.provider.EmployeeProvider;
import support.PreferencesManager;

/**
 * Builds a ProfileViewModel from the Application and four providers and managers in the scope.
 */
public final class ProfileViewModelFactory extends Lambda implements Function2 {
    public static final ProfileViewModelFactory instance = new ProfileViewModelFactory();

    @Override
    public final Object invoke(Object p1, Object p2) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) p1;
        // Application itself is resolved from the scope, so it must be registered there as a
        // definition.
        Object profileViewModel = new ProfileViewModel((Application)koinScope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
                (DocumentsProvider)koinScope.get(Reflection.getOrCreateKotlinClass(DocumentsProvider.class), null, null), (EmployeeProvider)koinScope.get(Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null, null),
                (AlertsProvider)koinScope.get(Reflection.getOrCreateKotlinClass(AlertsProvider.class), null, null), (PreferencesManager)koinScope.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null));
        return profileViewModel;
    }

    public ProfileViewModelFactory() {
        super(2);
    }
}
