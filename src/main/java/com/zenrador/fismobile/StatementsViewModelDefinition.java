package com.zenrador.fismobile;

import notifications.NotificationsViewModel;
import app.provider.NotificationsProvider;
import xh.ParametersHolder;
import yd.Function2;
import zd.Intrinsics;
import zd.Lambda;
import zd.Reflection;
import zh.KoinScope;

/**
 * Creates a NotificationsViewModel backed by the NotificationsProvider resolved from the scope.
 * Any injection parameters are accepted but not used.
 */
public final class StatementsViewModelDefinition extends Lambda implements Function2 {
    public static final StatementsViewModelDefinition INSTANCE = new StatementsViewModelDefinition();

    public StatementsViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        KoinScope viewModel = (KoinScope) receiver;
        ParametersHolder it = (ParametersHolder) arguments;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new NotificationsViewModel((NotificationsProvider) viewModel.get(null, Reflection.getOrCreateKotlinClass(NotificationsProvider.class), null));
    }
}
