/*
 * Koin factory that builds a StatementDeliveryViewModel from the scope's
 * HsaStatementsServiceHolder and AccountsRepository.
 */
package com.zenrador.fismobile;

import app.callbacks.StatementDeliveryViewModel;
import app.account.AccountsRepository;
import app.provider.HsaStatementsServiceHolder;

public final class SharedViewModelDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * There is no state, so this shared instance is enough.
     */
    public static final SharedViewModelDefinition instance = new SharedViewModelDefinition();

    public SharedViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The holder is resolved before the repository. A missing binding throws from get, and no
        // view model is returned. WidgetViewModelDefinition depends on the same holder type.
        return new StatementDeliveryViewModel((HsaStatementsServiceHolder) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HsaStatementsServiceHolder.class), null, null), (AccountsRepository) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }
}
