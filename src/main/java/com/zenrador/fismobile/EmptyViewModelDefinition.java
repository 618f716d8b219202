package com.zenrador.fismobile;

import app.account.viewmodel.HsaAdvanceViewModel;
import xh.ParametersHolder;
import yd.Function2;
import zd.Intrinsics;
import zd.Lambda;
import zh.KoinScope;

/**
 * Creates a new HsaAdvanceViewModel that takes no dependencies from the scope and ignores any
 * parameters.
 */
public final class EmptyViewModelDefinition extends Lambda implements Function2 {
    public static final EmptyViewModelDefinition INSTANCE = new EmptyViewModelDefinition();

    public EmptyViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        KoinScope viewModel = (KoinScope) receiver;
        ParametersHolder it = (ParametersHolder) arguments;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new HsaAdvanceViewModel();
    }
}
