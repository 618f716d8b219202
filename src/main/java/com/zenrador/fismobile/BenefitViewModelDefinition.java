package com.zenrador.fismobile;

import app.account.AccountsRepository;
import app.expense.ExpenseViewModel;
import app.provider.ExpenseProvider;

/**
 * View-model definition for ExpenseViewModel, built from the expense provider and the accounts
 * repository.
 */
public final class BenefitViewModelDefinition extends zd.i_2 implements yd.p_2 {
    public static final BenefitViewModelDefinition instance = new BenefitViewModelDefinition();

    public BenefitViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        zh.a_2 koinScope = (zh.a_2) obj;
        xh.a_2 parametersHolder = (xh.a_2) obj2;
        zd.h_2.f(koinScope, "$this$viewModel");
        zd.h_2.f(parametersHolder, "it");
        // Expense provider first, then accounts repository, matching the constructor.
        return new ExpenseViewModel((ExpenseProvider) koinScope.b(null, zd.x_2.a(ExpenseProvider.class), null), (AccountsRepository) koinScope.b(null, zd.x_2.a(AccountsRepository.class), null));
    }
}
