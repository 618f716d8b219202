/*
 * Builds a ProfileViewModel2 from the Android Application plus an EmployeeProvider and an
 * AccessRightChecker resolved from the receiving Scope. DefinitionParameters is null-checked but
 * not used.
 */
package com.zenrador.fismobile;

import app.location.AccessRightChecker;
import app.profile.ProfileViewModel2;
import app.provider.EmployeeProvider;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class SummaryViewModelDefinition extends Lambda implements Function2 {
    /**
     * Stateless shared instance; invoke reads no fields.
     */
    public static final SummaryViewModelDefinition INSTANCE = new SummaryViewModelDefinition();

    public SummaryViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The Application comes from Koin's androidApplication helper instead of a plain lookup by
        // type like the other two arguments. It therefore relies on an Android Application having
        // been supplied to Koin.
        return new ProfileViewModel2(org.koin.android.ext.koin.ModuleExtKt.androidApplication(viewModel), (EmployeeProvider) viewModel.get(Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null, null), (AccessRightChecker) viewModel.get(Reflection.getOrCreateKotlinClass(AccessRightChecker.class), null, null));
    }
}
