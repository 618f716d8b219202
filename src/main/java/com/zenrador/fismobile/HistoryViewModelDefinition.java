package com.zenrador.fismobile;

import app.profile.NotificationMethodViewModel;
import app.provider.EmployeeProvider;
import app.provider.NotificationsProvider;
import xh.ParametersHolder;
import yd.Function2;
import zd.Intrinsics;
import zd.Lambda;
import zd.Reflection;
import zh.KoinScope;

/**
 * Creates a NotificationMethodViewModel from two scope dependencies. The constructor order is the
 * NotificationsProvider first, then the EmployeeProvider.
 */
public final class HistoryViewModelDefinition extends Lambda implements Function2 {
    public static final HistoryViewModelDefinition INSTANCE = new HistoryViewModelDefinition();

    public HistoryViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        KoinScope viewModel = (KoinScope) receiver;
        ParametersHolder it = (ParametersHolder) arguments;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new NotificationMethodViewModel((NotificationsProvider) viewModel.get(null, Reflection.getOrCreateKotlinClass(NotificationsProvider.class), null), (EmployeeProvider) viewModel.get(null, Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null));
    }
}
