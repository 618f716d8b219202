/*
 * Koin factory that builds a BillPayListViewModel whose only dependency is the scope's
 * PaymentsRepository.
 */
package com.zenrador.fismobile;

import app.account.PaymentsRepository;
import app.payment.BillPayListViewModel;

public final class ViewModelOfGatewayDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Stateless shared instance.
     */
    public static final ViewModelOfGatewayDefinition instance = new ViewModelOfGatewayDefinition();

    public ViewModelOfGatewayDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The repository is looked up by class alone. An unbound PaymentsRepository throws from
        // get, and no view model is produced.
        return new BillPayListViewModel((PaymentsRepository) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PaymentsRepository.class), null, null));
    }
}
