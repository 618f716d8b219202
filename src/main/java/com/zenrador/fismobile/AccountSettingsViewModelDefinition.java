package com.zenrador.fismobile;

import com.zenrador.fismobile.repository.model.account.Account;
import app.provider.TransactionsProvider;
import app.transaction.TransactionListViewModel;
import xh.ParametersHolder;
import yd.Function2;
import zd.Intrinsics;
import zd.Lambda;
import zd.Reflection;
import zh.KoinScope;

/**
 * Creates a TransactionListViewModel. Callers must pass two parameters in order: an Account, then
 * a Boolean for showHeader.
 */
public final class AccountSettingsViewModelDefinition extends Lambda implements Function2 {
    public static final AccountSettingsViewModelDefinition INSTANCE = new AccountSettingsViewModelDefinition();

    public AccountSettingsViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        KoinScope viewModel = (KoinScope) receiver;
        ParametersHolder dstr$account$showHeader = (ParametersHolder) arguments;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(dstr$account$showHeader, "<name for destructuring parameter 0>");
        Account account = (Account) dstr$account$showHeader.get(0);
        // Unboxing fails with a null pointer error if the second parameter is null. A non-Boolean
        // value fails the cast.
        boolean booleanValue = ((Boolean) dstr$account$showHeader.get(1)).booleanValue();
        return new TransactionListViewModel((TransactionsProvider) viewModel.get(null, Reflection.getOrCreateKotlinClass(TransactionsProvider.class), null), account, booleanValue);
    }
}
