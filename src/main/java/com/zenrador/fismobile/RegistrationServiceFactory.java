/*
 * Wraps the registration API service, read from the captured application's repoModule on each
 * call, in a new RegistrationProvider.
 */
package com.zenrador.fismobile;

import api.ApiModuleFactory;
import com.zenrador.fismobile.api.service.ApiRegistrationService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.provider.RegistrationProvider;
import api.services.ApiServices;

public final class RegistrationServiceFactory extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Neither invoke argument is used; the result depends only on what
        // application.repoModule.sessionStore holds at the moment of the call.
        ApiModuleFactory repoModule = application.repoModule;
        ApiServices apiServices = repoModule.sessionStore;
        ApiRegistrationService apiRegistrationService = apiServices.registrationService;
        RegistrationProvider registrationProvider = new RegistrationProvider(apiRegistrationService);
        return registrationProvider;
    }

    public RegistrationServiceFactory(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }
}
