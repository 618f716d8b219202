/*
 * Produces a NotificationsViewModel whose single dependency, a NotificationsProvider, comes from
 * the Scope passed as receiver. DefinitionParameters is null-checked but carries nothing the view
 * model uses.
 */
package com.zenrador.fismobile;

import notifications.NotificationsViewModel;
import app.provider.NotificationsProvider;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class NotificationsViewModelDefinition extends Lambda implements Function2 {
    /**
     * Stateless, so a single shared instance serves every call.
     */
    public static final NotificationsViewModelDefinition INSTANCE = new NotificationsViewModelDefinition();

    public NotificationsViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup passes no qualifier or parameters, so it takes the scope's
        // NotificationsProvider definition that has no qualifier, and a new view model is built
        // each time.
        return new NotificationsViewModel((NotificationsProvider) viewModel.get(Reflection.getOrCreateKotlinClass(NotificationsProvider.class), null, null));
    }
}
