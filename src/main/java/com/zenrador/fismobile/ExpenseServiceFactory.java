/*
 * Wraps the expense API service from the application's repoModule in a new ExpenseProvider on
 * every call.
 */
package com.zenrador.fismobile;

import api.ApiModuleFactory;
import com.zenrador.fismobile.api.service.ApiExpenseService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.provider.ExpenseProvider;
import api.services.ApiServices;

public final class ExpenseServiceFactory extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The field chain is read on each call rather than at construction, so a repoModule or
        // sessionStore set after this factory is built is still picked up; both invoke arguments
        // are ignored.
        ApiModuleFactory repoModule = application.repoModule;
        ApiServices apiServices = repoModule.sessionStore;
        ApiExpenseService apiExpenseService = apiServices.expenseService;
        ExpenseProvider expenseProvider = new ExpenseProvider(apiExpenseService);
        return expenseProvider;
    }

    public ExpenseServiceFactory(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }
}
