package com.zenrador.fismobile;

import app.account.AccountActivityRepository;
import app.account.AccountsRepository;
import app.accountactivity.filter.OpenAccountActivityViewModel;

/**
 * View-model definition for open account activity, using the same two repositories as the closed
 * variant.
 */
public final class ClaimViewModelDefinition extends zd.i_2 implements yd.p_2 {
    public static final ClaimViewModelDefinition instance = new ClaimViewModelDefinition();

    public ClaimViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        zh.a_2 koinScope = (zh.a_2) obj;
        xh.a_2 parametersHolder = (xh.a_2) obj2;
        zd.h_2.f(koinScope, "$this$viewModel");
        zd.h_2.f(parametersHolder, "it");
        // Activity repository first, then accounts repository, as the constructor expects.
        return new OpenAccountActivityViewModel((AccountActivityRepository) koinScope.b(null, zd.x_2.a(AccountActivityRepository.class), null), (AccountsRepository) koinScope.b(null, zd.x_2.a(AccountsRepository.class), null));
    }
}
