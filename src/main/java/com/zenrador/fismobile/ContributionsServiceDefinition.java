/*
 * Builds a ContributionsProvider from the contributions service and its gateway, both taken from
 * the application's repoModule sessionStore at invoke time. The Scope receiver is only
 * null-checked, so the result does not depend on other definitions. Invoke must still run after
 * the application has set repoModule and sessionStore.
 */
package com.zenrador.fismobile;

import api.ApiModuleFactory;
import app.provider.ContributionsProvider;
import api.services.ApiServices;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class ContributionsServiceDefinition extends Lambda implements Function2 {
    /**
     * Kept so that repoModule is read when invoke runs, not when this object is built.
     */
    public final SmartHsaApplication application;

    public ContributionsServiceDefinition(SmartHsaApplication application) {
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
        // An unset repoModule throws UninitializedPropertyAccessException, and the throw null only
        // closes the path.
        if (apiModuleFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }
        // Both reads of sessionStore are null-checked separately, and either being null throws
        // NullPointerException before the provider exists.
        ApiServices apiServices = apiModuleFactory.sessionStore;
        Intrinsics.checkNotNull(apiServices);
        ApiServices apiServices2 = apiModuleFactory.sessionStore;
        Intrinsics.checkNotNull(apiServices2);
        return new ContributionsProvider(apiServices.contributionsService, apiServices2.contributionsServiceGateway);
    }
}
