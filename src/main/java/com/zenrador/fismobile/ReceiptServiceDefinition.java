/*
 * Builds a ReceiptsProvider from the receipt service gateway and the receipt service held by the
 * application's current ApiServices. The repoModule and its sessionStore are read only when invoke
 * runs, so invoke must follow their setup. The Scope receiver is null-checked and otherwise
 * unused.
 */
package com.zenrador.fismobile;

import api.ApiModuleFactory;
import app.provider.ReceiptsProvider;
import api.services.ApiServices;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class ReceiptServiceDefinition extends Lambda implements Function2 {
    /**
     * Kept so that repoModule is read lazily, inside invoke.
     */
    public final SmartHsaApplication application;

    public ReceiptServiceDefinition(SmartHsaApplication application) {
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
        // An unset repoModule throws UninitializedPropertyAccessException, so the throw null is
        // never reached.
        if (apiModuleFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }
        // The gateway is passed first and the direct service second, the reverse of the order used
        // for the contributions and statements holders. Keep this order when editing the call.
        ApiServices apiServices = apiModuleFactory.sessionStore;
        Intrinsics.checkNotNull(apiServices);
        ApiServices apiServices2 = apiModuleFactory.sessionStore;
        Intrinsics.checkNotNull(apiServices2);
        return new ReceiptsProvider(apiServices.receiptServiceGateway, apiServices2.receiptService);
    }
}
