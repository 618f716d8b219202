/*
 * Builds an HsaStatementsServiceHolder that pairs the HSA statements service with its gateway.
 * Both are read from the application's repoModule sessionStore at invoke time. The Scope receiver
 * is not consulted, so the holder depends only on the application having set repoModule and
 * sessionStore before invoke runs.
 */
package com.zenrador.fismobile;

import api.ApiModuleFactory;
import app.provider.HsaStatementsServiceHolder;
import api.services.ApiServices;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class StatementsServiceDefinition extends Lambda implements Function2 {
    /**
     * Kept so that repoModule is read when invoke runs.
     */
    public final SmartHsaApplication application;

    public StatementsServiceDefinition(SmartHsaApplication application) {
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
        // An unset repoModule throws UninitializedPropertyAccessException, and the throw null
        // after it is unreachable.
        if (apiModuleFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }
        // Each sessionStore read is null-checked before use, so a missing store throws
        // NullPointerException before the holder is built.
        ApiServices apiServices = apiModuleFactory.sessionStore;
        Intrinsics.checkNotNull(apiServices);
        ApiServices apiServices2 = apiModuleFactory.sessionStore;
        Intrinsics.checkNotNull(apiServices2);
        return new HsaStatementsServiceHolder(apiServices.hsaStatementsService, apiServices2.hsaStatementsServiceGateway);
    }
}
