package com.zenrador.fismobile;

import app.account.AccountsRepository;
import app.callbacks.TaxFormViewModel;
import app.provider.HsaSyreVoServiceHolder;

/**
 * View-model definition for TaxFormViewModel, built from the tax forms holder and the accounts
 * repository.
 */
public final class UserCredentialViewModelDefinition extends zd.i_2 implements yd.p_2 {
    public static final UserCredentialViewModelDefinition instance = new UserCredentialViewModelDefinition();

    public UserCredentialViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        zh.a_2 koinScope = (zh.a_2) obj;
        xh.a_2 parametersHolder = (xh.a_2) obj2;
        zd.h_2.f(koinScope, "$this$viewModel");
        zd.h_2.f(parametersHolder, "it");
        // Both dependencies are resolved again from the scope on each creation.
        return new TaxFormViewModel((HsaSyreVoServiceHolder) koinScope.b(null, zd.x_2.a(HsaSyreVoServiceHolder.class), null), (AccountsRepository) koinScope.b(null, zd.x_2.a(AccountsRepository.class), null));
    }
}
