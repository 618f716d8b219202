package com.zenrador.fismobile;

import android.app.Application;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import profile.ProfileViewModel;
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
        zh.a_2 koinScope = (zh.a_2) p1;
        // Application itself is resolved from the scope, so it must be registered there as a
        // definition.
        Object profileViewModel = new ProfileViewModel((Application)koinScope.b(null, Reflection.getOrCreateKotlinClass(Application.class), null),
                (DocumentsProvider)koinScope.b(null, Reflection.getOrCreateKotlinClass(DocumentsProvider.class), null), (EmployeeProvider)koinScope.b(null, Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null),
                (AlertsProvider)koinScope.b(null, Reflection.getOrCreateKotlinClass(AlertsProvider.class), null), (PreferencesManager)koinScope.b(null, Reflection.getOrCreateKotlinClass(PreferencesManager.class), null));
        return profileViewModel;
    }

    public ProfileViewModelFactory() {
        super(2);
    }
}
