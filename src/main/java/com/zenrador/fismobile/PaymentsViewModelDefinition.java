package com.zenrador.fismobile;

import app.conditions.ConditionsViewModel;
import app.provider.ConditionsProvider;
import xh.ParametersHolder;
import yd.Function2;
import zd.Intrinsics;
import zd.Lambda;
import zd.Reflection;
import zh.KoinScope;

/**
 * Creates a ConditionsViewModel backed by the ConditionsProvider resolved from the scope.
 * Injection parameters are not read.
 */
public final class PaymentsViewModelDefinition extends Lambda implements Function2 {
    public static final PaymentsViewModelDefinition INSTANCE = new PaymentsViewModelDefinition();

    public PaymentsViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        KoinScope viewModel = (KoinScope) receiver;
        ParametersHolder it = (ParametersHolder) arguments;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ConditionsViewModel((ConditionsProvider) viewModel.get(null, Reflection.getOrCreateKotlinClass(ConditionsProvider.class), null));
    }
}
