/*
 * Koin single-definition factory that builds a DependentsProvider from two services of the
 * application's API module: the dependent service and its gateway counterpart. invoke reads
 * repoModule from the captured application, then its sessionStore, and passes both services to the
 * provider in that order.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.service.ApiDependentService;
import com.zenrador.fismobile.api.sma_service.ApiDependentServiceGateway;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.provider.DependentsProvider;
import api.ApiModuleFactory;
import api.services.ApiServices;

public final class DependentRepositoryDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public DependentRepositoryDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.application = smartHsaApplication;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // A null repoModule means it was never assigned. The call below then throws the
        // uninitialized-property exception naming repoModule, and the statement after it is never
        // reached.
        ApiModuleFactory apiServices = this.application.repoModule;
        if (apiServices == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }
        ApiServices sessionStore = apiServices.sessionStore;
        Intrinsics.checkNotNull(sessionStore);
        // sessionStore is read and null-checked a second time. Both reads target the same field,
        // so both services come from one ApiServices object unless the field is reassigned between
        // the two reads.
        ApiServices gatewaySessionStore = apiServices.sessionStore;
        Intrinsics.checkNotNull(gatewaySessionStore);
        ApiDependentService dependentService = sessionStore.dependentService;
        ApiDependentServiceGateway dependentServiceGateway = gatewaySessionStore.dependentServiceGateway;
        return new DependentsProvider(dependentService, dependentServiceGateway);
    }
}
