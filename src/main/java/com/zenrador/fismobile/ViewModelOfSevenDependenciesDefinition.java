package com.zenrador.fismobile;

import app.account.AccountsRepository;
import app.funding.FundingCalcViewModel;
import app.provider.ConditionsProvider;
import app.provider.DependentsProvider;
import app.provider.EmployeeProvider;
import app.provider.FundingCalculatorProvider;
import app.provider.ParticipantProvider;
import app.location.AccessRightChecker;

/**
 * View-model definition for FundingCalcViewModel, pulling seven dependencies from the scope.
 */
public final class ViewModelOfSevenDependenciesDefinition extends zd.i_2 implements yd.p_2 {
    public static final ViewModelOfSevenDependenciesDefinition instance = new ViewModelOfSevenDependenciesDefinition();

    public ViewModelOfSevenDependenciesDefinition() {
        super(2);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        zh.a_2 koinScope = (zh.a_2) obj;
        xh.a_2 parametersHolder = (xh.a_2) obj2;
        zd.h_2.f(koinScope, "$this$viewModel");
        zd.h_2.f(parametersHolder, "it");
        // Argument order must match the constructor exactly: accounts, funding calculator,
        // employee, dependents, conditions, access checker, participant; any unregistered type
        // fails creation.
        return new FundingCalcViewModel((AccountsRepository) koinScope.b(null, zd.x_2.a(AccountsRepository.class), null), (FundingCalculatorProvider) koinScope.b(null, zd.x_2.a(FundingCalculatorProvider.class), null), (EmployeeProvider) koinScope.b(null, zd.x_2.a(EmployeeProvider.class), null), (DependentsProvider) koinScope.b(null, zd.x_2.a(DependentsProvider.class), null), (ConditionsProvider) koinScope.b(null, zd.x_2.a(ConditionsProvider.class), null), (AccessRightChecker) koinScope.b(null, zd.x_2.a(AccessRightChecker.class), null), (ParticipantProvider) koinScope.b(null, zd.x_2.a(ParticipantProvider.class), null));
    }
}
