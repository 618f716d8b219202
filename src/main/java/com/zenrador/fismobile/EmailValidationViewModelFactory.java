/*
 * Stateless Koin definition that creates an EmailValidationViewModel around the scope's
 * EmployeeProvider. Only the scope argument is used.
 */
package com.zenrador.fismobile;

import app.callbacks.EmailValidationViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.EmployeeProvider;

/**
 * Builds an EmployeeViewModel from the scope's EmployeeProvider; the parameters argument is never
 * read.
 */
public final class EmailValidationViewModelFactory extends Lambda implements Function2 {
    public static final EmailValidationViewModelFactory instance = new EmailValidationViewModelFactory();

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unchecked cast, with no null check: the receiver must be a Koin Scope.
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) p1;
        // Lookup has no qualifier, so one EmployeeProvider definition must be reachable from this
        // scope.
        Object employeeViewModel = new EmailValidationViewModel((EmployeeProvider)koinScope.get(Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null, null));
        // A new view model is returned for each call. Nothing is kept by this definition.
        return employeeViewModel;
    }

    public EmailValidationViewModelFactory() {
        super(2);
    }
}
