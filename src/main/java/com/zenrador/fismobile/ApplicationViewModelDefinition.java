/*
 * Builds a NotificationCenterViewModel by resolving all six of its constructor dependencies from
 * the receiving Scope. These are the Android Application, MessagesService, AccountsRepository,
 * AccessRightChecker, AppMessenger and OpportunityRepository. Each lookup passes no qualifier and
 * no parameters, so it takes the definition the scope holds for that type without a qualifier.
 * DefinitionParameters is null-checked and otherwise ignored.
 */
package com.zenrador.fismobile;

import android.app.Application;
import app.location.AccessRightChecker;
import app.location.MessagesService;
import app.provider.search.AppMessenger;
import app.notificationcenter.NotificationCenterViewModel;
import app.account.AccountsRepository;
import app.account.OpportunityRepository;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ApplicationViewModelDefinition extends Lambda implements Function2 {
    /**
     * Stateless shared instance reused for every call.
     */
    public static final ApplicationViewModelDefinition INSTANCE = new ApplicationViewModelDefinition();

    public ApplicationViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run left to right in argument order, so if one type cannot be resolved the later
        // ones are never requested and no view model is created.
        return new NotificationCenterViewModel((Application) viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (MessagesService) viewModel.get(Reflection.getOrCreateKotlinClass(MessagesService.class), null, null), (AccountsRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null), (AccessRightChecker) viewModel.get(Reflection.getOrCreateKotlinClass(AccessRightChecker.class), null, null), (AppMessenger) viewModel.get(Reflection.getOrCreateKotlinClass(AppMessenger.class), null, null), (OpportunityRepository) viewModel.get(Reflection.getOrCreateKotlinClass(OpportunityRepository.class), null, null));
    }
}
