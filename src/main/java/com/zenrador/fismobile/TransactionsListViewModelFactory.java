/*
 * Builds a TransactionsViewModel around the TransactionsProvider resolved from the scope argument.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.TransactionsProvider;
import app.accountactivity.filter.TransactionsViewModel;

public final class TransactionsListViewModelFactory extends Lambda implements Function2 {
    /**
     * Shared, because invoke keeps no state between calls.
     */
    public static final TransactionsListViewModelFactory instance = new TransactionsListViewModelFactory();

    @Override
    public final Object invoke(Object p1, Object p2) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) p1;
        // Only the scope argument is used; if no TransactionsProvider definition is reachable, the
        // lookup fails and no view model is created.
        Object transactionsViewModel = new TransactionsViewModel((TransactionsProvider)koinScope.get(Reflection.getOrCreateKotlinClass(TransactionsProvider.class), null, null));
        return transactionsViewModel;
    }

    public TransactionsListViewModelFactory() {
        super(2);
    }
}
