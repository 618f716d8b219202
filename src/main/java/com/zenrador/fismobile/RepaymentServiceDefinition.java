/*
 * Wraps the repayment service of the application's current ApiServices in a RepaymentProvider.
 * Nothing is taken from the Scope receiver. repoModule and sessionStore are read at invoke time,
 * so invoke fails if either has not been set.
 */
package com.zenrador.fismobile;

import api.ApiModuleFactory;
import app.provider.RepaymentProvider;
import api.services.ApiServices;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class RepaymentServiceDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public RepaymentServiceDefinition(SmartHsaApplication application) {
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
        // A null repoModule throws UninitializedPropertyAccessException, and the throw null just
        // closes the path.
        if (apiModuleFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }
        // A null sessionStore throws NullPointerException here rather than letting null reach the
        // provider.
        ApiServices apiServices = apiModuleFactory.sessionStore;
        Intrinsics.checkNotNull(apiServices);
        return new RepaymentProvider(apiServices.repaymentService);
    }
}
