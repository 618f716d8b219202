/*
 * Koin factory that builds a new ClosedAccountActivityViewModel from the calling scope's
 * AccountActivityRepository and AccountsRepository.
 */
package com.zenrador.fismobile;

import app.account.AccountActivityRepository;
import app.account.AccountsRepository;
import app.accountactivity.filter.ClosedAccountActivityViewModel;

public final class AccountViewModelDefinition2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * The class has no fields, so this one shared instance can serve every resolution.
     */
    public static final AccountViewModelDefinition2 instance = new AccountViewModelDefinition2();

    public AccountViewModelDefinition2() {
        // Arity 2 matches Function2: Koin passes the scope first and the definition parameters
        // second.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Both repositories are looked up by class with no qualifier and no parameters, so if
        // either binding is missing, get throws before the view model is built.
        return new ClosedAccountActivityViewModel((AccountActivityRepository) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccountActivityRepository.class), null, null), (AccountsRepository) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }
}
