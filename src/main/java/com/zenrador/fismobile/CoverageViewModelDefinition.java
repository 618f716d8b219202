/*
 * Koin view-model definition that builds a CoverageViewModel from the Account the caller passes
 * and the scope's AccountsRepository. Each request therefore yields a model tied to the one
 * account it was given.
 */
package com.zenrador.fismobile;

import app.account.AccountsRepository;
import app.account.viewmodel.CoverageViewModel;
import com.zenrador.fismobile.repository.model.account.Account;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin view-model factory for CoverageViewModel; the caller must pass the Account as parameter 0.
 */
public final class CoverageViewModelDefinition extends Lambda implements Function2 {
    /**
     * Shared, stateless definition object. Every invoke creates a new view model.
     */
    public static final CoverageViewModelDefinition INSTANCE = new CoverageViewModelDefinition();

    public CoverageViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters parametersHolder = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "<name for destructuring parameter 0>");
        // Called without parameters or with another type first, creation fails here.
        Account account = (Account) parametersHolder.get(0);
        // The account goes first and the repository second. The repository is resolved from the
        // same scope on every call.
        return new CoverageViewModel(account, (AccountsRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }
}
