/*
 * Builds an AccountActivityRepository from a Koin Scope receiver and its DefinitionParameters. It
 * pairs an AccountsRepository resolved from that scope with the employee activity service held by
 * the application's repoModule. The application is captured at construction, but repoModule and
 * its sessionStore are read only when invoke runs, so invoke must come after the application has
 * set them.
 */
package com.zenrador.fismobile;

import api.ApiModuleFactory;
import app.account.AccountActivityRepository;
import app.account.AccountsRepository;
import api.services.ApiServices;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class AccountActivityFactoryDefinition extends Lambda implements Function2 {
    /**
     * Held so that repoModule is looked up on every call instead of being captured once when this
     * object is created.
     */
    public final SmartHsaApplication application;

    public AccountActivityFactoryDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope factory = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        ApiModuleFactory apiModuleFactory = this.application.repoModule;
        if (apiModuleFactory != null) {
            // This lookup runs only after repoModule is known to be non-null, so a missing
            // repoModule fails before anything is requested from the scope.
            AccountsRepository accRepo = (AccountsRepository) factory.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null);
            Intrinsics.checkNotNullParameter(accRepo, "accRepo");
            ApiServices apiServices = apiModuleFactory.sessionStore;
            Intrinsics.checkNotNull(apiServices);
            return new AccountActivityRepository(accRepo, apiServices.employeeActivityService);
        }
        // Reached only when repoModule is null. The helper throws
        // UninitializedPropertyAccessException, so the throw null after it never runs and only
        // closes the path under Java's flow rules.
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        throw null;
    }
}
