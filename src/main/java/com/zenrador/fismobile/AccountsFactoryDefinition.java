/*
 * Builds an AccountsRepository from three services of the application's current ApiServices plus a
 * carryover flag from the repo configuration. Nothing is resolved from the Koin scope; everything
 * comes from the application's repoModule, read at invoke time. Invoke therefore fails if
 * repoModule or its sessionStore has not been set yet.
 */
package com.zenrador.fismobile;

import api.ApiModuleFactory;
import app.account.AccountsRepository;
import api.services.ApiServices;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class AccountsFactoryDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public AccountsFactoryDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope factory = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        SmartHsaApplication smartHsaApplication = this.application;
        ApiModuleFactory apiModuleFactory = smartHsaApplication.repoModule;
        // A null repoModule throws UninitializedPropertyAccessException, so the throw null after
        // it is unreachable.
        if (apiModuleFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }
        // sessionStore is read and null-checked once for each service it supplies, and a null
        // store throws NullPointerException before the repository is built.
        ApiServices apiServices = apiModuleFactory.sessionStore;
        Intrinsics.checkNotNull(apiServices);
        ApiServices apiServices2 = apiModuleFactory.sessionStore;
        Intrinsics.checkNotNull(apiServices2);
        ApiServices apiServices3 = apiModuleFactory.sessionStore;
        Intrinsics.checkNotNull(apiServices3);
        // This last constructor argument comes from repoConfiguration rather than from
        // sessionStore, so it needs no session to be present.
        boolean enabled = apiModuleFactory.repoConfiguration.supportsCarryoverFeature;
        return new AccountsRepository(apiServices.accountsService, apiServices2.smaAccountsService, apiServices3.highYieldService, enabled);
    }
}
