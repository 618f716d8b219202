/*
 * Stateless Koin definition that constructs a ContactViewModel from the NotificationsProvider and
 * EmployeeProvider in the calling scope. Only the first argument is used, and no null checks are
 * made.
 */
package com.zenrador.fismobile;

import app.callbacks.ContactViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.EmployeeProvider;
import app.provider.NotificationsProvider;

/**
 * Builds a ContactViewModel from a NotificationsProvider and an EmployeeProvider, both taken from
 * the scope.
 */
public final class ContactViewModelFactory extends Lambda implements Function2 {
    public static final ContactViewModelFactory instance = new ContactViewModelFactory();

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unchecked cast: a receiver that is not a Koin Scope throws ClassCastException here.
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) p1;
        // The constructor order is notifications first, then employee; swapping them changes which
        // dependency each argument gets.
        Object contactViewModel = new ContactViewModel((NotificationsProvider)koinScope.get(Reflection.getOrCreateKotlinClass(NotificationsProvider.class), null, null), 
                (EmployeeProvider)koinScope.get(Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null, null));
        return contactViewModel;
    }

    public ContactViewModelFactory() {
        // Arity 2 lets Koin call invoke with the scope and the parameters.
        super(2);
    }
}
