/*
 * Koin view-model definition for HsaContributionsAccountFormViewModel. It needs two positional
 * parameters, the HsaContributionAccount and then its parent Account. It adds
 * ParticipantHsaProvider, EmployeeProvider and AccountsRepository resolved from the scope.
 * Constructor order is the account, the parent account, then those three services.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;
import app.profile.HsaContributionsAccountFormViewModel;
import app.provider.EmployeeProvider;
import app.provider.ParticipantHsaProvider;
import app.account.AccountsRepository;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Creates an HsaContributionsAccountFormViewModel. Callers pass an HsaContributionAccount at index
 * 0 and the parent Account at index 1, followed by three dependencies from the scope.
 */
public final class HsaContributionsAccountFormViewModelDefinition extends Lambda implements Function2 {
    /**
     * Shared stateless instance. Each call builds a separate form view model.
     */
    public static final HsaContributionsAccountFormViewModelDefinition INSTANCE = new HsaContributionsAccountFormViewModelDefinition();

    public HsaContributionsAccountFormViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters dstr$account$parentAccount = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        // With fewer than two parameters, reading index 1 fails, so callers must always pass both
        // the account and its parent.
        Intrinsics.checkNotNullParameter(dstr$account$parentAccount, "<name for destructuring parameter 0>");
        // Swapping the two parameters fails the casts at resolution.
        return new HsaContributionsAccountFormViewModel((HsaContributionAccount) dstr$account$parentAccount.get(0), (Account) dstr$account$parentAccount.get(1), (ParticipantHsaProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ParticipantHsaProvider.class), null, null), (EmployeeProvider) viewModel.get(Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null, null), (AccountsRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }
}
