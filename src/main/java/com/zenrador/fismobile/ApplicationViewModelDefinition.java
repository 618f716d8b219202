package com.zenrador.fismobile;

import android.app.Application;
import app.location.AccessRightChecker;
import app.location.MessagesService;
import app.provider.search.AppMessenger;
import app.notificationcenter.NotificationCenterViewModel;
import app.account.AccountsRepository;
import app.account.OpportunityRepository;
import xh.ParametersHolder;
import yd.Function2;
import zd.Intrinsics;
import zd.Lambda;
import zd.Reflection;
import zh.KoinScope;

/**
 * Creates a NotificationCenterViewModel from six scope dependencies, including the Android
 * Application instance. Each type must be declared in the scope, or resolution fails.
 */
public final class ApplicationViewModelDefinition extends Lambda implements Function2 {
    public static final ApplicationViewModelDefinition INSTANCE = new ApplicationViewModelDefinition();

    public ApplicationViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        KoinScope viewModel = (KoinScope) receiver;
        ParametersHolder it = (ParametersHolder) arguments;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The OpportunityRepository is a factory, so this also builds a new
        // AccountActivityRepository and AccountsRepository through it.
        return new NotificationCenterViewModel((Application) viewModel.get(null, Reflection.getOrCreateKotlinClass(Application.class), null), (MessagesService) viewModel.get(null, Reflection.getOrCreateKotlinClass(MessagesService.class), null), (AccountsRepository) viewModel.get(null, Reflection.getOrCreateKotlinClass(AccountsRepository.class), null), (AccessRightChecker) viewModel.get(null, Reflection.getOrCreateKotlinClass(AccessRightChecker.class), null), (AppMessenger) viewModel.get(null, Reflection.getOrCreateKotlinClass(AppMessenger.class), null), (OpportunityRepository) viewModel.get(null, Reflection.getOrCreateKotlinClass(OpportunityRepository.class), null));
    }
}
