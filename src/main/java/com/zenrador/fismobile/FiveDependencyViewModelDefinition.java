/*
 * Koin viewModel definition that builds a ProfileViewModel by resolving five collaborators from
 * the receiving scope: the employee, dependents and participant HSA providers, the accounts
 * repository and the access-right checker. It ignores the caller's parameters and keeps no state,
 * so the single INSTANCE is shared across all resolutions.
 */
package com.zenrador.fismobile;

import app.account.AccountsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.location.AccessRightChecker;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.profile.ProfileViewModel;
import app.provider.DependentsProvider;
import app.provider.EmployeeProvider;
import app.provider.ParticipantHsaProvider;

public final class FiveDependencyViewModelDefinition extends Lambda implements Function2 {
    public static final FiveDependencyViewModelDefinition INSTANCE = new FiveDependencyViewModelDefinition();

    public FiveDependencyViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        // The parameters are null-checked but never read. Any values a caller passes when
        // requesting the view model have no effect on the result.
        Intrinsics.checkNotNullParameter(it, "it");
        // Each collaborator is resolved by its Kotlin class with no qualifier and no parameters.
        // Each one needs an unqualified definition reachable from this scope, otherwise resolution
        // throws before the view model is built.
        return new ProfileViewModel((EmployeeProvider) viewModel.get(Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null, null), (DependentsProvider) viewModel.get(Reflection.getOrCreateKotlinClass(DependentsProvider.class), null, null), (ParticipantHsaProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ParticipantHsaProvider.class), null, null), (AccountsRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null), (AccessRightChecker) viewModel.get(Reflection.getOrCreateKotlinClass(AccessRightChecker.class), null, null));
    }
}
