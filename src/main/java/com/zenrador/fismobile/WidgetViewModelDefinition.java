package com.zenrador.fismobile;

import app.provider.HsaStatementsServiceHolder;
import app.statements.HistoricalStatementsViewModel;

/**
 * View-model definition for HistoricalStatementsViewModel, built from the statements service
 * holder resolved in the scope.
 */
public final class WidgetViewModelDefinition extends zd.i_2 implements yd.p_2 {
    public static final WidgetViewModelDefinition instance = new WidgetViewModelDefinition();

    public WidgetViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        zh.a_2 koinScope = (zh.a_2) obj;
        xh.a_2 parametersHolder = (xh.a_2) obj2;
        zd.h_2.f(koinScope, "$this$viewModel");
        zd.h_2.f(parametersHolder, "it");
        return new HistoricalStatementsViewModel((HsaStatementsServiceHolder) koinScope.b(null, zd.x_2.a(HsaStatementsServiceHolder.class), null));
    }
}
