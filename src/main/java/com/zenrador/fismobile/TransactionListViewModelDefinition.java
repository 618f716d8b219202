/*
 * Koin viewModel definition for TransactionListViewModel. invoke casts its first argument to the
 * scope, which resolves the TransactionsProvider. It casts its second argument to the definition
 * parameters, which supply the account at index 0 and the showHeader flag at index 1. All three go
 * to the view model's constructor in that order.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.repository.model.account.Account;
import app.provider.TransactionsProvider;
import app.transaction.TransactionListViewModel;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Creates a TransactionListViewModel. Callers must pass two parameters in order: an Account, then
 * a Boolean for showHeader.
 */
public final class TransactionListViewModelDefinition extends Lambda implements Function2 {
    public static final TransactionListViewModelDefinition INSTANCE = new TransactionListViewModelDefinition();

    public TransactionListViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters dstr$account$showHeader = (DefinitionParameters) arguments;
        // Both arguments are null-checked before any lookup, so a null scope or parameter holder
        // fails here with the given parameter name.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(dstr$account$showHeader, "<name for destructuring parameter 0>");
        // A null at index 0 passes this cast as null and goes on to the constructor.
        Account account = (Account) dstr$account$showHeader.get(0);
        // Unboxing fails with a null pointer error if the second parameter is null. A non-Boolean
        // value fails the cast.
        boolean booleanValue = ((Boolean) dstr$account$showHeader.get(1)).booleanValue();
        return new TransactionListViewModel((TransactionsProvider) viewModel.get(Reflection.getOrCreateKotlinClass(TransactionsProvider.class), null, null), account, booleanValue);
    }
}
