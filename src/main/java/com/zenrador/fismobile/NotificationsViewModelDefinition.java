package com.zenrador.fismobile;

import contribution.ContributionViewModel;
import app.provider.ContributionsProvider;
import xh.ParametersHolder;
import yd.Function2;
import zd.Intrinsics;
import zd.Lambda;
import zd.Reflection;
import zh.KoinScope;

/**
 * Creates a ContributionViewModel backed by the ContributionsProvider resolved from the scope.
 * Injection parameters are not read.
 */
public final class NotificationsViewModelDefinition extends Lambda implements Function2 {
    public static final NotificationsViewModelDefinition INSTANCE = new NotificationsViewModelDefinition();

    public NotificationsViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        KoinScope viewModel = (KoinScope) receiver;
        ParametersHolder it = (ParametersHolder) arguments;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ContributionViewModel((ContributionsProvider) viewModel.get(null, Reflection.getOrCreateKotlinClass(ContributionsProvider.class), null));
    }
}
