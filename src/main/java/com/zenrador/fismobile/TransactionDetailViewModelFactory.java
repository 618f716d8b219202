/*
 * Koin definition function that builds a TransactionDetailViewModel. invoke takes the scope as its
 * first argument, looks up the TransactionsProvider there and hands it to the view model's
 * constructor. It ignores the second argument, so it reads no definition parameters.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.TransactionsProvider;
import app.transaction.TransactionDetailViewModel;

/**
 * Builds a TransactionDetailViewModel whose TransactionsProvider comes from the scope passed as
 * the first argument.
 */
public final class TransactionDetailViewModelFactory extends Lambda implements Function2 {
    /**
     * A single shared instance. The function keeps no state, so one object serves every creation.
     */
    public static final TransactionDetailViewModelFactory instance = new TransactionDetailViewModelFactory();

    @Override
    public final Object invoke(Object p1, Object p2) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) p1;
        // Resolution has no qualifier and no parameters, so exactly one TransactionsProvider must
        // be registered or lookup fails.
        Object transactionDetailViewModel = new TransactionDetailViewModel((TransactionsProvider)koinScope.get(Reflection.getOrCreateKotlinClass(TransactionsProvider.class), null, null));
        return transactionDetailViewModel;
    }

    public TransactionDetailViewModelFactory() {
        super(2);
    }
}
