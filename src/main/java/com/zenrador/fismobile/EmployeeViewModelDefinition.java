/*
 * Koin view-model definition that returns a fresh EmployeeViewModel with no constructor arguments.
 * The scope is never queried.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.provider.search.EmployeeViewModel;

/**
 * Koin view-model factory for EmployeeViewModel, which needs no injected dependencies and ignores
 * any parameters passed in.
 */
public final class EmployeeViewModelDefinition extends Lambda implements Function2 {
    /**
     * Stateless shared instance used for every request.
     */
    public static final EmployeeViewModelDefinition INSTANCE = new EmployeeViewModelDefinition();

    public EmployeeViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // With no scope lookups, this cannot fail for a missing registration. Only the null checks
        // above can throw.
        return new EmployeeViewModel();
    }
}
