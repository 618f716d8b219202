package com.zenrador.fismobile;

import com.zenrador.fismobile.repository.model.account.Account;
import webview.WebViewViewModel;
import xh.ParametersHolder;
import yd.Function2;
import zd.Intrinsics;
import zd.Lambda;
import zh.KoinScope;

/**
 * Creates a WebViewViewModel. The caller must pass an Account as parameter 0, or resolution fails
 * on the cast or index.
 */
public final class AccountOverviewViewModelDefinition extends Lambda implements Function2 {
    public static final AccountOverviewViewModelDefinition INSTANCE = new AccountOverviewViewModelDefinition();

    public AccountOverviewViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        KoinScope viewModel = (KoinScope) receiver;
        ParametersHolder dstr$account = (ParametersHolder) arguments;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(dstr$account, "<name for destructuring parameter 0>");
        return new WebViewViewModel((Account) dstr$account.get(0));
    }
}
