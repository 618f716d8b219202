/*
 * Creates a NotificationMethodViewModel wired with a NotificationsProvider and an
 * EmployeeProvider. Both are resolved from the Scope given as receiver, without a qualifier or
 * parameters. DefinitionParameters is checked for null and then ignored.
 */
package com.zenrador.fismobile;

import app.profile.NotificationMethodViewModel;
import app.provider.EmployeeProvider;
import app.provider.NotificationsProvider;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class HistoryViewModelDefinition extends Lambda implements Function2 {
    /**
     * One stateless shared instance is enough, because invoke reads no fields.
     */
    public static final HistoryViewModelDefinition INSTANCE = new HistoryViewModelDefinition();

    public HistoryViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // NotificationsProvider is resolved first; if that lookup fails, EmployeeProvider is never
        // requested.
        return new NotificationMethodViewModel((NotificationsProvider) viewModel.get(Reflection.getOrCreateKotlinClass(NotificationsProvider.class), null, null), (EmployeeProvider) viewModel.get(Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null, null));
    }
}
