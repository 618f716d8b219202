/*
 * Koin factory that builds an OpenAccountActivityViewModel from the same two repositories that
 * AccountViewModelDefinition2 uses for its closed counterpart.
 */
package com.zenrador.fismobile;

import app.account.AccountActivityRepository;
import app.account.AccountsRepository;
import app.accountactivity.filter.OpenAccountActivityViewModel;

public final class ClaimViewModelDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * The class has no fields, so one shared instance is enough.
     */
    public static final ClaimViewModelDefinition instance = new ClaimViewModelDefinition();

    public ClaimViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each get call asks the scope by class with no qualifier or parameters. A fresh view
        // model is returned on every call, while the repositories come from whatever binding the
        // scope holds.
        return new OpenAccountActivityViewModel((AccountActivityRepository) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccountActivityRepository.class), null, null), (AccountsRepository) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }
}
