/*
 * Koin view-model definition that builds an EmployeeContactsViewModel from the EmployeeProvider
 * resolved unqualified from the calling scope. The definition parameters contribute nothing.
 */
package com.zenrador.fismobile;

import contact.viewmodel.EmployeeContactsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.provider.EmployeeProvider;

/**
 * Koin view-model factory that builds EmployeeContactsViewModel from the EmployeeProvider
 * registered in the calling scope.
 */
public final class EmployeeContactsViewModelDefinition extends Lambda implements Function2 {
    /**
     * Shared stateless instance. Each invoke constructs a separate view model.
     */
    public static final EmployeeContactsViewModelDefinition INSTANCE = new EmployeeContactsViewModelDefinition();

    public EmployeeContactsViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        // A null scope or parameters object throws here, before any lookup is attempted.
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolution fails with a Koin error if no EmployeeProvider is registered.
        return new EmployeeContactsViewModel((EmployeeProvider) viewModel.get(Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null, null));
    }
}
