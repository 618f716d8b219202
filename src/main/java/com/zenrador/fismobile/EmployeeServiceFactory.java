/*
 * Creates an EmployeeProvider from the employee API service and the employee gateway. Both come
 * from the ApiServices held by the captured application's repoModule. The invoke arguments are
 * ignored, and the lookup runs again on every call.
 */
package com.zenrador.fismobile;

import api.ApiModuleFactory;
import com.zenrador.fismobile.api.service.ApiEmployeeService;
import com.zenrador.fismobile.api.sma_service.EmployeeApiServiceGateway;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.provider.EmployeeProvider;
import api.services.ApiServices;

public final class EmployeeServiceFactory extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    @Override
    public final Object invoke(Object p1, Object p2) {
        ApiModuleFactory repoModule = application.repoModule;
        ApiServices apiServices = repoModule.sessionStore;
        // A second read of the same sessionStore field, so the gateway and the service come from
        // one ApiServices object.
        ApiServices sessionStore2 = repoModule.sessionStore;
        ApiEmployeeService apiEmployeeService = apiServices.employeeService;
        EmployeeApiServiceGateway gateway = sessionStore2.employeeApiServiceGateway;
        EmployeeProvider employeeProvider = new EmployeeProvider(apiEmployeeService, gateway);
        return employeeProvider;
    }

    public EmployeeServiceFactory(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }
}
