package com.zenrador.fismobile;

import app.dependent2.DependentsViewModel;
import app.location.AccessRightChecker;
import app.provider.CardProvider;
import app.provider.DependentsProvider;
import app.provider.EmployeeProvider;
import app.account.AccountsRepository;
import xh.ParametersHolder;
import yd.Function2;
import zd.Intrinsics;
import zd.Lambda;
import zd.Reflection;
import zh.KoinScope;

/**
 * Builds a DependentsViewModel from five dependencies resolved in the same Koin scope. Each get()
 * fails resolution if its type has no definition, so every provider listed must be declared. The
 * argument order must match the constructor.
 */
public final class HomeViewModelDefinition extends Lambda implements Function2 {
    public static final HomeViewModelDefinition INSTANCE = new HomeViewModelDefinition();

    public HomeViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        KoinScope viewModel = (KoinScope) receiver;
        ParametersHolder it = (ParametersHolder) arguments;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Parameters are ignored. Every value comes from the scope.
        return new DependentsViewModel((DependentsProvider) viewModel.get(null, Reflection.getOrCreateKotlinClass(DependentsProvider.class), null), (CardProvider) viewModel.get(null, Reflection.getOrCreateKotlinClass(CardProvider.class), null), (EmployeeProvider) viewModel.get(null, Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null), (AccountsRepository) viewModel.get(null, Reflection.getOrCreateKotlinClass(AccountsRepository.class), null), (AccessRightChecker) viewModel.get(null, Reflection.getOrCreateKotlinClass(AccessRightChecker.class), null));
    }
}
