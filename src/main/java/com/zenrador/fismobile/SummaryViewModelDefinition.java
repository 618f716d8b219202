package com.zenrador.fismobile;

import app.location.AccessRightChecker;
import profile.ProfileViewModel;
import app.provider.EmployeeProvider;
import xh.ParametersHolder;
import yd.Function2;
import zd.Intrinsics;
import zd.Lambda;
import zd.Reflection;
import zh.KoinScope;

/**
 * Creates a ProfileViewModel from the EmployeeProvider and AccessRightChecker in the scope. The
 * value built from the scope by z_2.a comes first.
 */
public final class SummaryViewModelDefinition extends Lambda implements Function2 {
    public static final SummaryViewModelDefinition INSTANCE = new SummaryViewModelDefinition();

    public SummaryViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        KoinScope viewModel = (KoinScope) receiver;
        ParametersHolder it = (ParametersHolder) arguments;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Constructor argument order matters here. It is that scope-derived value, then the
        // provider, then the checker.
        return new ProfileViewModel(kotlinx.coroutines.z_2.a(viewModel), (EmployeeProvider) viewModel.get(null, Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null), (AccessRightChecker) viewModel.get(null, Reflection.getOrCreateKotlinClass(AccessRightChecker.class), null));
    }
}
