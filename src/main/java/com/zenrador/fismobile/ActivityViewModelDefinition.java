package com.zenrador.fismobile;

import app.profile.AccountsViewModel;
import app.account.AccountsRepository;
import xh.ParametersHolder;
import yd.Function2;
import zd.Intrinsics;
import zd.Lambda;
import zd.Reflection;
import zh.KoinScope;

/**
 * Creates an AccountsViewModel whose only dependency is the AccountsRepository resolved from the
 * scope. Any parameters passed at injection are ignored.
 */
public final class ActivityViewModelDefinition extends Lambda implements Function2 {
    public static final ActivityViewModelDefinition INSTANCE = new ActivityViewModelDefinition();

    public ActivityViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        KoinScope viewModel = (KoinScope) receiver;
        ParametersHolder it = (ParametersHolder) arguments;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AccountsViewModel((AccountsRepository) viewModel.get(null, Reflection.getOrCreateKotlinClass(AccountsRepository.class), null));
    }
}
