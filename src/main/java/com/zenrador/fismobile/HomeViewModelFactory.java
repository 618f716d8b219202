/*
 * Builds a CarrierViewModel from an InsuranceProvider and a ParticipantProvider resolved from the
 * scope, plus the Android application.
 */
package com.zenrador.fismobile;

import viewmodel.insurance.CarrierViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.InsuranceProvider;
import app.provider.ParticipantProvider;

public final class HomeViewModelFactory extends Lambda implements Function2 {
    public static final HomeViewModelFactory instance = new HomeViewModelFactory();

    @Override
    public final Object invoke(Object p1, Object p2) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) p1;
        // Argument order matters here: the two providers come first and the application last, the
        // reverse of AccountDetailsViewModelFactory. The second invoke argument is never read.
        Object homeViewModel = new CarrierViewModel((InsuranceProvider)koinScope.get(Reflection.getOrCreateKotlinClass(InsuranceProvider.class), null, null),
                (ParticipantProvider)koinScope.get(Reflection.getOrCreateKotlinClass(ParticipantProvider.class), null, null), org.koin.android.ext.koin.ModuleExtKt.androidApplication(koinScope));
        return homeViewModel;
    }

    public HomeViewModelFactory() {
        super(2);
    }
}
