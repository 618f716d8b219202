/*
 * Koin view-model definition: each invoke resolves the unqualified ContributionsProvider from the
 * scope and wraps it in a new ContributionViewModel.
 */
package com.zenrador.fismobile;

import contribution.ContributionViewModel;
import app.provider.ContributionsProvider;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Creates a ContributionViewModel backed by the ContributionsProvider resolved from the scope.
 * Injection parameters are not read.
 */
public final class ContributionViewModelDefinition extends Lambda implements Function2 {
    /**
     * Stateless shared instance of this definition. Nothing is cached between calls.
     */
    public static final ContributionViewModelDefinition INSTANCE = new ContributionViewModelDefinition();

    public ContributionViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup throws if no provider is registered, so a ContributionViewModel is never
        // built without one.
        return new ContributionViewModel((ContributionsProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ContributionsProvider.class), null, null));
    }
}
