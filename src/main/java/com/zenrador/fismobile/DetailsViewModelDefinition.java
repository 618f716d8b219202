/*
 * Builds a RepaymentViewModel from four dependencies resolved in order from the receiving Scope:
 * RepaymentProvider, EmployeeProvider, AccountActivityRepository and AccessRightChecker. Each is
 * requested without a qualifier or parameters. DefinitionParameters is null-checked and not
 * otherwise read.
 */
package com.zenrador.fismobile;

import app.location.AccessRightChecker;
import app.provider.EmployeeProvider;
import app.provider.RepaymentProvider;
import app.norvelio.coroutines.RepaymentViewModel;
import app.account.AccountActivityRepository;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class DetailsViewModelDefinition extends Lambda implements Function2 {
    /**
     * Stateless, so one shared instance serves every invocation.
     */
    public static final DetailsViewModelDefinition INSTANCE = new DetailsViewModelDefinition();

    public DetailsViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are resolved left to right, and a failed lookup stops construction before the
        // later dependencies are requested.
        return new RepaymentViewModel((RepaymentProvider) viewModel.get(Reflection.getOrCreateKotlinClass(RepaymentProvider.class), null, null), (EmployeeProvider) viewModel.get(Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null, null), (AccountActivityRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AccountActivityRepository.class), null, null), (AccessRightChecker) viewModel.get(Reflection.getOrCreateKotlinClass(AccessRightChecker.class), null, null));
    }
}
