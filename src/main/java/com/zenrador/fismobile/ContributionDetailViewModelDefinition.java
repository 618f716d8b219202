package com.zenrador.fismobile;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;
import app.profile.HsaContributionsAccountFormViewModel;
import app.provider.EmployeeProvider;
import app.provider.ParticipantHsaProvider;
import app.account.AccountsRepository;
import xh.ParametersHolder;
import yd.Function2;
import zd.Intrinsics;
import zd.Lambda;
import zd.Reflection;
import zh.KoinScope;

/**
 * Creates an HsaContributionsAccountFormViewModel. Callers pass an HsaContributionAccount at index
 * 0 and the parent Account at index 1, followed by three dependencies from the scope.
 */
public final class ContributionDetailViewModelDefinition extends Lambda implements Function2 {
    public static final ContributionDetailViewModelDefinition INSTANCE = new ContributionDetailViewModelDefinition();

    public ContributionDetailViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        KoinScope viewModel = (KoinScope) receiver;
        ParametersHolder dstr$account$parentAccount = (ParametersHolder) arguments;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(dstr$account$parentAccount, "<name for destructuring parameter 0>");
        // Swapping the two parameters fails the casts at resolution.
        return new HsaContributionsAccountFormViewModel((HsaContributionAccount) dstr$account$parentAccount.get(0), (Account) dstr$account$parentAccount.get(1), (ParticipantHsaProvider) viewModel.get(null, Reflection.getOrCreateKotlinClass(ParticipantHsaProvider.class), null), (EmployeeProvider) viewModel.get(null, Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null), (AccountsRepository) viewModel.get(null, Reflection.getOrCreateKotlinClass(AccountsRepository.class), null));
    }
}
