/*
 * Builds one InvestmentViewModel per resolution: the Account comes from the caller's parameters
 * and the AccountsRepository from the resolving scope, and both go straight to the constructor.
 * SmartHsaApplication registers INSTANCE as a view-model factory, so Koin calls invoke every time
 * the view model is requested.
 */
package com.zenrador.fismobile;

import app.account.viewmodel.InvestmentViewModel;
import com.zenrador.fismobile.repository.model.account.Account;
import app.account.AccountsRepository;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Creates an InvestmentViewModel for one account. The caller must pass that Account as parameter
 * 0.
 */
public final class InvestmentViewModelDefinition extends Lambda implements Function2 {
    public static final InvestmentViewModelDefinition INSTANCE = new InvestmentViewModelDefinition();

    public InvestmentViewModelDefinition() {
        // Two is the arity Lambda reports, one slot for the Scope receiver and one for the
        // DefinitionParameters, matching the shape of a Koin definition.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters dstr$account = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(dstr$account, "<name for destructuring parameter 0>");
        // A missing parameter or one of another type fails here, at resolution.
        Account account = (Account) dstr$account.get(0);
        return new InvestmentViewModel(account, (AccountsRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }
}
