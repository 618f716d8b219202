package com.zenrador.fismobile;

import api.ApiModuleFactory;
import app.provider.HsaSyreVoServiceHolder;
import api.services.ApiServices;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Builds one HsaSyreVoServiceHolder from the application's repoModule, which is read at call
 * time, not at construction. The holder gets both the direct tax forms service and its gateway, so
 * the two always come from the same ApiServices instance.
 */
public final class SyreVoSingleDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public SyreVoSingleDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        SmartHsaApplication smartHsaApplication = this.application;
        ApiModuleFactory apiModuleFactory = smartHsaApplication.repoModule;
        // repoModule must be set before Koin resolves this definition. Otherwise the call throws
        // an uninitialized property error naming repoModule.
        if (apiModuleFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }
        // apiServices is null-checked on each read. A null value fails here with a null pointer
        // error rather than inside the holder.
        ApiServices apiServices = apiModuleFactory.sessionStore;
        Intrinsics.checkNotNull(apiServices);
        ApiServices apiServices2 = apiModuleFactory.sessionStore;
        Intrinsics.checkNotNull(apiServices2);
        return new HsaSyreVoServiceHolder(apiServices.hsaSyreVoService, apiServices2.hsaSyreVoServiceGateway);
    }
}
