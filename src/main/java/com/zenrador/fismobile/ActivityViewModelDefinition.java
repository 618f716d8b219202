/*
 * Supplies an AccountsViewModel whose only dependency, an AccountsRepository, is resolved from the
 * Scope passed as receiver. The DefinitionParameters argument is checked for null but not
 * otherwise used.
 */
package com.zenrador.fismobile;

import app.profile.AccountsViewModel;
import app.account.AccountsRepository;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ActivityViewModelDefinition extends Lambda implements Function2 {
    /**
     * Shared instance: the class holds no state, so one object serves every call.
     */
    public static final ActivityViewModelDefinition INSTANCE = new ActivityViewModelDefinition();

    public ActivityViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AccountsViewModel((AccountsRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }
}
