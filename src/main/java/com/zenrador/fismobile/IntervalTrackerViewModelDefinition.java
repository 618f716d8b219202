/*
 * Koin calls invoke with the resolving Scope and the caller's DefinitionParameters. It returns a
 * new IntervalTrackerViewModel for the account at index 0, paired with an AccountsRepository
 * resolved from the same scope. The single INSTANCE is the object SmartHsaApplication registers as
 * this view model's factory definition.
 */
package com.zenrador.fismobile;

import app.account.AccountsRepository;
import app.account.viewmodel.IntervalTrackerViewModel;
import com.zenrador.fismobile.repository.model.account.Account;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin view-model factory for IntervalTrackerViewModel; the caller must pass the Account as
 * parameter 0.
 */
public final class IntervalTrackerViewModelDefinition extends Lambda implements Function2 {
    public static final IntervalTrackerViewModelDefinition INSTANCE = new IntervalTrackerViewModelDefinition();

    public IntervalTrackerViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters parametersHolder = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "<name for destructuring parameter 0>");
        // Unlike the optional account elsewhere, this reads index 0 directly, so calling without
        // parameters fails rather than yielding null.
        Account account = (Account) parametersHolder.get(0);
        // An explicit null at index 0 passes the cast and reaches the constructor as the account.
        // AccountsRepository is registered as a factory definition, so each view model gets a new
        // repository.
        return new IntervalTrackerViewModel(account, (AccountsRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }
}
