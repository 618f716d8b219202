/*
 * Koin view-model definition that builds an EmployerViewModel from DeviceIdentifiers and
 * RegistrationProvider, resolved from the calling scope and passed in that order. The definition
 * parameters contribute nothing.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.location.DeviceIdentifiers;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.provider.RegistrationProvider;
import signup.viewmodel.EmployerViewModel;

/**
 * Koin view-model factory for EmployeerViewModel; both dependencies are resolved from the calling
 * scope each time a view model is created.
 */
public final class EmployerViewModelDefinition extends Lambda implements Function2 {
    /**
     * Shared stateless instance. Each call builds a separate EmployerViewModel.
     */
    public static final EmployerViewModelDefinition INSTANCE = new EmployerViewModelDefinition();

    public EmployerViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        // The dependencies are looked up only when a view model is requested, so they need to be
        // registered by then rather than when the module is declared.
        Intrinsics.checkNotNullParameter(it, "it");
        // Each lookup throws if no definition for that type is registered in the scope.
        return new EmployerViewModel((DeviceIdentifiers) viewModel.get(Reflection.getOrCreateKotlinClass(DeviceIdentifiers.class), null, null), (RegistrationProvider) viewModel.get(Reflection.getOrCreateKotlinClass(RegistrationProvider.class), null, null));
    }
}
