/*
 * Builds a DependentsViewModel from five collaborators resolved from the receiving Scope:
 * DependentsProvider, CardProvider, EmployeeProvider, AccountsRepository and AccessRightChecker.
 * Every lookup uses no qualifier and no parameters, so each takes the scope's definition for that
 * type without a qualifier. DefinitionParameters is only checked for null.
 */
package com.zenrador.fismobile;

import app.dependent2.DependentsViewModel;
import app.location.AccessRightChecker;
import app.provider.CardProvider;
import app.provider.DependentsProvider;
import app.provider.EmployeeProvider;
import app.account.AccountsRepository;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class HomeViewModelDefinition extends Lambda implements Function2 {
    /**
     * Shared stateless instance; invoke keeps nothing between calls.
     */
    public static final HomeViewModelDefinition INSTANCE = new HomeViewModelDefinition();

    public HomeViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run in constructor-argument order, so an unresolvable type stops construction
        // before any later dependency is requested.
        return new DependentsViewModel((DependentsProvider) viewModel.get(Reflection.getOrCreateKotlinClass(DependentsProvider.class), null, null), (CardProvider) viewModel.get(Reflection.getOrCreateKotlinClass(CardProvider.class), null, null), (EmployeeProvider) viewModel.get(Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null, null), (AccountsRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null), (AccessRightChecker) viewModel.get(Reflection.getOrCreateKotlinClass(AccessRightChecker.class), null, null));
    }
}
