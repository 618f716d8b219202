/*
 * Koin view-model definition for HsaContributionViewModel. It takes an optional
 * HsaContributionAccount as the first definition parameter and resolves EventReporter,
 * EmployeeProvider and ParticipantHsaProvider from the scope. For example, a call with no
 * parameters gives a view model whose account is null, while a call with one account gives a model
 * for that account. Only the first parameter is read, and any further ones are ignored.
 */
package com.zenrador.fismobile;

import app.analytics.EventReporter;
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.profile.HsaContributionViewModel;
import app.provider.EmployeeProvider;
import app.provider.ParticipantHsaProvider;

/**
 * Koin view-model factory for HsaContributionViewModel that accepts an optional
 * HsaContributionAccount as its first parameter.
 */
public final class HsaContributionViewModelDefinition extends Lambda implements Function2 {
    /**
     * Stateless shared instance. Every invoke builds a new view model.
     */
    public static final HsaContributionViewModelDefinition INSTANCE = new HsaContributionViewModelDefinition();

    public HsaContributionViewModelDefinition() {
        // Arity 2 matches Function2: Koin passes the scope and the definition parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // getValues gives the raw array, so its length shows whether the caller passed an account
        // at all.
        Object[] values = parameters.getValues();
        // With no parameters the account is null, so the view model must handle a missing account;
        // a first parameter of another type fails the cast.
        HsaContributionAccount account = values.length == 0 ? null : (HsaContributionAccount) values[0];
        // The three services are resolved from the scope, not passed as parameters.
        return new HsaContributionViewModel(account, (EventReporter) viewModel.get(Reflection.getOrCreateKotlinClass(EventReporter.class), null, null), (EmployeeProvider) viewModel.get(Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null, null), (ParticipantHsaProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ParticipantHsaProvider.class), null, null));
    }
}
