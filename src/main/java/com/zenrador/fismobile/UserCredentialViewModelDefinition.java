/*
 * Koin factory that builds a TaxFormViewModel from the scope's HsaSyreVoServiceHolder and
 * AccountsRepository.
 */
package com.zenrador.fismobile;

import app.account.AccountsRepository;
import app.callbacks.TaxFormViewModel;
import app.provider.HsaSyreVoServiceHolder;

public final class UserCredentialViewModelDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * No fields, so one shared instance is used.
     */
    public static final UserCredentialViewModelDefinition instance = new UserCredentialViewModelDefinition();

    public UserCredentialViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The service holder is resolved first and the repository second, each by class with no
        // qualifier or parameters. A missing binding makes get throw before the view model is
        // built.
        return new TaxFormViewModel((HsaSyreVoServiceHolder) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HsaSyreVoServiceHolder.class), null, null), (AccountsRepository) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }
}
