package com.zenrador.fismobile;

import app.callbacks.StatementDeliveryViewModel;
import app.account.AccountsRepository;
import app.provider.HsaStatementsServiceHolder;

/**
 * View-model definition for StatementDeliveryViewModel, using the statements holder and the
 * accounts repository.
 */
public final class SharedViewModelDefinition extends zd.i_2 implements yd.p_2 {
    public static final SharedViewModelDefinition instance = new SharedViewModelDefinition();

    public SharedViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        zh.a_2 koinScope = (zh.a_2) obj;
        xh.a_2 parametersHolder = (xh.a_2) obj2;
        zd.h_2.f(koinScope, "$this$viewModel");
        zd.h_2.f(parametersHolder, "it");
        // The statements holder comes first, then the accounts repository, as the constructor
        // expects.
        return new StatementDeliveryViewModel((HsaStatementsServiceHolder) koinScope.b(null, zd.x_2.a(HsaStatementsServiceHolder.class), null), (AccountsRepository) koinScope.b(null, zd.x_2.a(AccountsRepository.class), null));
    }
}
