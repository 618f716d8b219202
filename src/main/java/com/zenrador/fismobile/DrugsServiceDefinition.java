package com.zenrador.fismobile;

import app.provider.DrugsProvider;
import api.ApiModuleFactory;
import api.services.ApiServices;

/**
 * Singleton definition that builds DrugsProvider from the application's network client.
 */
public final class DrugsServiceDefinition extends zd.i_2 implements yd.p_2 {
    public final SmartHsaApplication application;

    public DrugsServiceDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        zh.a_2 koinScope = (zh.a_2) obj;
        xh.a_2 parametersHolder = (xh.a_2) obj2;
        zd.h_2.f(koinScope, "$this$single");
        zd.h_2.f(parametersHolder, "it");
        ApiModuleFactory apiModuleFactory = this.application.networkClient;
        // The network client is set late; resolving this before it is assigned fails with an
        // uninitialized-property error for repoModule.
        if (apiModuleFactory == null) {
            // the late-initialized property has not been set yet
            zd.h_2.l("repoModule");
            throw null;
        }
        ApiServices sessionStoreApiService = apiModuleFactory.sessionStoreApiService;
        // Fails here if the session store service is null, so this must resolve only once a
        // session exists.
        zd.h_2.c(sessionStoreApiService);
        return new DrugsProvider(sessionStoreApiService.drugsService);
    }
}
