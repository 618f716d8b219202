/*
 * Creates a LoadingCounterViewModel with no constructor arguments. Neither the Scope receiver nor
 * the DefinitionParameters contributes anything beyond passing their null checks.
 */
package com.zenrador.fismobile;

import app.account.viewmodel.LoadingCounterViewModel;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class SettingsViewModelDefinition extends Lambda implements Function2 {
    /**
     * One shared instance, since invoke uses no state.
     */
    public static final SettingsViewModelDefinition INSTANCE = new SettingsViewModelDefinition();

    public SettingsViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // A new view model on every call; any reuse is up to whoever calls invoke.
        return new LoadingCounterViewModel();
    }
}
