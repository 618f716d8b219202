package com.zenrador.fismobile;

import app.account.viewmodel.InvestmentViewModel;
import com.zenrador.fismobile.repository.model.account.Account;
import app.account.AccountsRepository;
import xh.ParametersHolder;
import yd.Function2;
import zd.Intrinsics;
import zd.Lambda;
import zd.Reflection;
import zh.KoinScope;

/**
 * Creates an InvestmentViewModel for one account. The caller must pass that Account as parameter
 * 0.
 */
public final class AccountDetailViewModelDefinition extends Lambda implements Function2 {
    public static final AccountDetailViewModelDefinition INSTANCE = new AccountDetailViewModelDefinition();

    public AccountDetailViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        KoinScope viewModel = (KoinScope) receiver;
        ParametersHolder dstr$account = (ParametersHolder) arguments;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(dstr$account, "<name for destructuring parameter 0>");
        // A missing parameter or one of another type fails here, at resolution.
        Account account = (Account) dstr$account.get(0);
        return new InvestmentViewModel(account, (AccountsRepository) viewModel.get(null, Reflection.getOrCreateKotlinClass(AccountsRepository.class), null));
    }
}
