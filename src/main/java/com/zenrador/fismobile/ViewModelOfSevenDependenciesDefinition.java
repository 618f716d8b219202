/*
 * Builds a FundingCalcViewModel from seven dependencies, each looked up by class in the Koin
 * scope.
 */
package com.zenrador.fismobile;

import app.account.AccountsRepository;
import app.funding.FundingCalcViewModel;
import app.provider.ConditionsProvider;
import app.provider.DependentsProvider;
import app.provider.EmployeeProvider;
import app.provider.FundingCalculatorProvider;
import app.provider.ParticipantProvider;
import app.location.AccessRightChecker;

public final class ViewModelOfSevenDependenciesDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * The factory holds no state, so this single instance is reused.
     */
    public static final ViewModelOfSevenDependenciesDefinition instance = new ViewModelOfSevenDependenciesDefinition();

    public ViewModelOfSevenDependenciesDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
        // Both null checks must pass before any of the seven lookups run.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The arguments are positional and resolved left to right, from AccountsRepository to
        // ParticipantProvider, so the first missing binding in that order is the one that throws.
        // FundingCalculatorProvider, ConditionsProvider and AccessRightChecker are the types
        // constructed by FundingCalculatorServiceDefinition, ConditionsServiceDefinition and
        // SingleDependencyDefinition, so the first two also need the application's repoModule to
        // be set.
        return new FundingCalcViewModel((AccountsRepository) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null), (FundingCalculatorProvider) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FundingCalculatorProvider.class), null, null), (EmployeeProvider) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null, null), (DependentsProvider) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DependentsProvider.class), null, null), (ConditionsProvider) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConditionsProvider.class), null, null), (AccessRightChecker) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccessRightChecker.class), null, null), (ParticipantProvider) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ParticipantProvider.class), null, null));
    }
}
