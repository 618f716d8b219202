/*
 * Creates a TransactionsProvider from the transactions API service and the transactions gateway.
 * Both are held by the ApiServices in the captured application's repoModule, and the invoke
 * arguments are ignored.
 */
package com.zenrador.fismobile;

import api.ApiModuleFactory;
import com.zenrador.fismobile.api.service.ApiTransactionsService;
import com.zenrador.fismobile.api.sma_service.TransactionsServiceGateway;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.provider.TransactionsProvider;
import api.services.ApiServices;

public final class TransactionsServiceFactory extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    @Override
    public final Object invoke(Object p1, Object p2) {
        ApiModuleFactory repoModule = application.repoModule;
        ApiServices apiServices = repoModule.sessionStore;
        // Reads the same field a second time. The service and the gateway are taken from what that
        // field holds on each call, so a replaced sessionStore is seen by the next call.
        ApiServices sessionStore2 = repoModule.sessionStore;
        ApiTransactionsService apiTransactionsService = apiServices.transactionsService;
        TransactionsServiceGateway gateway = sessionStore2.transactionsServiceGateway;
        TransactionsProvider transactionsProvider = new TransactionsProvider(apiTransactionsService, gateway);
        return transactionsProvider;
    }

    public TransactionsServiceFactory(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }
}
