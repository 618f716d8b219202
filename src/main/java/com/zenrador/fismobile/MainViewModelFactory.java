/*
 * Builds a MainViewModel from the application captured at construction, together with a
 * LoginManager and an AccountStore resolved from the scope argument.
 */
package com.zenrador.fismobile;

import accounts.AccountStore;
import auth.LoginManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import main.MainViewModel;

public final class MainViewModelFactory extends Lambda implements Function2 {
    /**
     * Set by the constructor and passed as is to each new view model.
     */
    public final SmartHsaApplication application;

    @Override
    public final Object invoke(Object p1, Object p2) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) p1;
        // Both lookups run before the view model is created, so a missing definition for either
        // type fails the call without constructing anything.
        LoginManager loginManager = (LoginManager) koinScope.get(Reflection.getOrCreateKotlinClass(LoginManager.class), null, null);
        AccountStore accountStore = (AccountStore) koinScope.get(Reflection.getOrCreateKotlinClass(AccountStore.class), null, null);
        SmartHsaApplication app = application;
        Object mainViewModel = new MainViewModel(app, loginManager, accountStore);
        return mainViewModel;
    }

    public MainViewModelFactory(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }
}
