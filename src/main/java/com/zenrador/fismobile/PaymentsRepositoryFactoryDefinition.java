/*
 * Reads the ApiServices held in the application's repoModule and hands its services to the
 * repository it builds. The application is captured when SmartHsaApplication constructs the
 * definition, and repoModule is looked up on every call. Registered as a factory, so no
 * PaymentsRepository or inner TransactionsProvider is shared between two resolutions.
 */
package com.zenrador.fismobile;

import api.ApiModuleFactory;
import app.provider.TransactionsProvider;
import app.account.PaymentsRepository;
import api.services.ApiServices;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Each resolution builds a new PaymentsRepository. It wraps a new TransactionsProvider made from
 * the transactions service and gateway, together with the payment service.
 */
public final class PaymentsRepositoryFactoryDefinition extends Lambda implements Function2 {
    /**
     * Source of repoModule; read only inside invoke.
     */
    public final SmartHsaApplication application;

    public PaymentsRepositoryFactoryDefinition(SmartHsaApplication application) {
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
        // Resolving before repoModule is assigned throws an uninitialized property error.
        if (apiModuleFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            // Never reached: the call above always throws, and throw null keeps the Java compiler
            // from treating the branch as falling through.
            throw null;
        }
        ApiServices apiServices = apiModuleFactory.sessionStore;
        Intrinsics.checkNotNull(apiServices);
        // sessionStore is read and null-checked anew for each service, three times in all, and
        // each read sees the field's value at that moment.
        ApiServices apiServices2 = apiModuleFactory.sessionStore;
        Intrinsics.checkNotNull(apiServices2);
        // This TransactionsProvider is created here and is not the one other definitions might
        // resolve from the scope.
        TransactionsProvider transactionsProvider = new TransactionsProvider(apiServices.transactionsService, apiServices2.transactionsServiceGateway);
        ApiServices apiServices3 = apiModuleFactory.sessionStore;
        Intrinsics.checkNotNull(apiServices3);
        return new PaymentsRepository(transactionsProvider, apiServices3.paymentService);
    }
}
