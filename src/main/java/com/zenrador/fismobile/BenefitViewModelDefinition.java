/*
 * Koin factory that builds an ExpenseViewModel from the calling scope's ExpenseProvider and
 * AccountsRepository.
 */
package com.zenrador.fismobile;

import app.account.AccountsRepository;
import app.expense.ExpenseViewModel;
import app.provider.ExpenseProvider;

public final class BenefitViewModelDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * This is a single stateless instance, shared wherever this factory is registered.
     */
    public static final BenefitViewModelDefinition instance = new BenefitViewModelDefinition();

    public BenefitViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The ExpenseProvider is resolved before the AccountsRepository, so if both are missing,
        // the ExpenseProvider lookup is the one that throws.
        return new ExpenseViewModel((ExpenseProvider) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExpenseProvider.class), null, null), (AccountsRepository) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }
}
