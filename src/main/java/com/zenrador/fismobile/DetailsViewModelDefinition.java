package com.zenrador.fismobile;

import app.location.AccessRightChecker;
import app.provider.EmployeeProvider;
import app.provider.RepaymentProvider;
import app.norvelio.coroutines.RepaymentViewModel;
import app.account.AccountActivityRepository;
import xh.ParametersHolder;
import yd.Function2;
import zd.Intrinsics;
import zd.Lambda;
import zd.Reflection;
import zh.KoinScope;

/**
 * Creates a RepaymentViewModel from four scope dependencies. The AccountActivityRepository is a
 * factory, so each view model gets its own fresh instance.
 */
public final class DetailsViewModelDefinition extends Lambda implements Function2 {
    public static final DetailsViewModelDefinition INSTANCE = new DetailsViewModelDefinition();

    public DetailsViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        KoinScope viewModel = (KoinScope) receiver;
        ParametersHolder it = (ParametersHolder) arguments;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The argument order must match the constructor: repayment, employee, activity, access
        // checker.
        return new RepaymentViewModel((RepaymentProvider) viewModel.get(null, Reflection.getOrCreateKotlinClass(RepaymentProvider.class), null), (EmployeeProvider) viewModel.get(null, Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null), (AccountActivityRepository) viewModel.get(null, Reflection.getOrCreateKotlinClass(AccountActivityRepository.class), null), (AccessRightChecker) viewModel.get(null, Reflection.getOrCreateKotlinClass(AccessRightChecker.class), null));
    }
}
