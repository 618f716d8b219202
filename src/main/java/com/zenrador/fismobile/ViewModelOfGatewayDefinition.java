package com.zenrador.fismobile;

import app.account.PaymentsRepository;
import app.payment.BillPayListViewModel;

/**
 * Factory for a view-model definition; the superclass is built with arity 2 to match the
 * two-argument i callback.
 */
public final class ViewModelOfGatewayDefinition extends zd.i_2 implements yd.p_2 {
    public static final ViewModelOfGatewayDefinition instance = new ViewModelOfGatewayDefinition();

    public ViewModelOfGatewayDefinition() {
        super(2);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        zh.a_2 koinScope = (zh.a_2) obj;
        xh.a_2 parametersHolder = (xh.a_2) obj2;
        zd.h_2.f(koinScope, "$this$viewModel");
        zd.h_2.f(parametersHolder, "it");
        // Resolves PaymentsRepository from the Koin scope; fails at creation if no such definition
        // is registered.
        return new BillPayListViewModel((PaymentsRepository) koinScope.b(null, zd.x_2.a(PaymentsRepository.class), null));
    }
}
