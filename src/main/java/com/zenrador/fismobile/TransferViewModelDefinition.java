package com.zenrador.fismobile;

import app.location.LoginService;
import app.login3.LoginViewModel;
import xh.ParametersHolder;
import yd.Function2;
import zd.Intrinsics;
import zd.Lambda;
import zd.Reflection;
import zh.KoinScope;

/**
 * Creates a LoginViewModel backed by the LoginService resolved from the scope. Injection
 * parameters are not read.
 */
public final class TransferViewModelDefinition extends Lambda implements Function2 {
    public static final TransferViewModelDefinition INSTANCE = new TransferViewModelDefinition();

    public TransferViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        KoinScope viewModel = (KoinScope) receiver;
        ParametersHolder it = (ParametersHolder) arguments;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new LoginViewModel((LoginService) viewModel.get(null, Reflection.getOrCreateKotlinClass(LoginService.class), null));
    }
}
