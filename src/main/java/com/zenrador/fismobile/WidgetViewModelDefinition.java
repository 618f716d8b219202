/*
 * Koin factory that builds a HistoricalStatementsViewModel from the scope's
 * HsaStatementsServiceHolder.
 */
package com.zenrador.fismobile;

import app.provider.HsaStatementsServiceHolder;
import app.statements.HistoricalStatementsViewModel;

public final class WidgetViewModelDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * The class has no fields, so one instance is enough.
     */
    public static final WidgetViewModelDefinition instance = new WidgetViewModelDefinition();

    public WidgetViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The holder is looked up by class with no qualifier or parameters, the same type
        // SharedViewModelDefinition requests. An unbound holder makes get throw.
        return new HistoricalStatementsViewModel((HsaStatementsServiceHolder) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HsaStatementsServiceHolder.class), null, null));
    }
}
