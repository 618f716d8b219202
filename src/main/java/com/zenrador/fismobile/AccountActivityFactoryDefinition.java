package com.zenrador.fismobile;

import api.ApiModuleFactory;
import app.account.AccountActivityRepository;
import app.account.AccountsRepository;
import api.services.ApiServices;
import xh.ParametersHolder;
import yd.Function2;
import zd.Intrinsics;
import zd.Lambda;
import zd.Reflection;
import zh.KoinScope;

/**
 * Factory that builds an AccountActivityRepository on top of the AccountsRepository from the
 * scope. The repoModule check happens first, so an unset module fails before any dependency is
 * resolved.
 */
public final class AccountActivityFactoryDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public AccountActivityFactoryDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        KoinScope factory = (KoinScope) receiver;
        ParametersHolder it = (ParametersHolder) arguments;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        ApiModuleFactory apiModuleFactory = this.application.repoModule;
        if (apiModuleFactory != null) {
            AccountsRepository accRepo = (AccountsRepository) factory.get(null, Reflection.getOrCreateKotlinClass(AccountsRepository.class), null);
            // Rejects a null repository from the scope before it is handed on.
            Intrinsics.checkNotNullParameter(accRepo, "accRepo");
            ApiServices apiServices = apiModuleFactory.apiServices;
            Intrinsics.checkNotNull(apiServices);
            return new AccountActivityRepository(accRepo, apiServices.employeeActivityService);
        }
        // Only reached when repoModule is still unset.
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        throw null;
    }
}
