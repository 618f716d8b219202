/*
 * Creates a ViewBeneficiariesProvider from two API services held by the application's repoModule.
 * The application is captured at construction, but its repoModule is read on each invoke, so every
 * call sees the field's current value. Neither invoke argument is used.
 */
package com.zenrador.fismobile;

import api.ApiModuleFactory;
import com.zenrador.fismobile.api.service.ApiAccountsService;
import com.zenrador.fismobile.api.service.ApiViewBeneficiariesService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.provider.ViewBeneficiariesProvider;
import api.services.ApiServices;

public final class BeneficiariesAccountsServiceFactory extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    @Override
    public final Object invoke(Object p1, Object p2) {
        ApiModuleFactory repoModule = application.repoModule;
        ApiServices apiServices = repoModule.sessionStore;
        // Reads the same sessionStore field as the line above, so both services are taken from
        // what that one field holds.
        ApiServices sessionStore2 = repoModule.sessionStore;
        ApiViewBeneficiariesService apiViewBeneficiariesService = apiServices.viewBeneficiariesService;
        ApiAccountsService apiAccountsService = sessionStore2.accountsService;
        ViewBeneficiariesProvider viewBeneficiariesProvider = new ViewBeneficiariesProvider(apiViewBeneficiariesService, apiAccountsService);
        return viewBeneficiariesProvider;
    }

    public BeneficiariesAccountsServiceFactory(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.application = smartHsaApplication;
    }
}
