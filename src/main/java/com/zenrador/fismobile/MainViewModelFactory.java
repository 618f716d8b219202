package com.zenrador.fismobile;

import accounts.AccountStore;
import auth.LoginManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import main.MainViewModel;

/**
 * Builds a MainViewModel from the captured application plus the LoginManager and AccountStore in
 * the scope.
 */
public final class MainViewModelFactory extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    @Override
    public final Object invoke(Object p1, Object p2) {
        zh.a_2 koinScope = (zh.a_2) p1;
        // The LoginManager is resolved before the AccountStore; if either lookup fails, no view
        // model is built.
        LoginManager loginManager = (LoginManager) koinScope.b(null, Reflection.getOrCreateKotlinClass(LoginManager.class), null);
        AccountStore accountStore = (AccountStore) koinScope.b(null, Reflection.getOrCreateKotlinClass(AccountStore.class), null);
        SmartHsaApplication app = application;
        Object mainViewModel = new MainViewModel(app, loginManager, accountStore);
        return mainViewModel;
    }

    public MainViewModelFactory(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }
}
