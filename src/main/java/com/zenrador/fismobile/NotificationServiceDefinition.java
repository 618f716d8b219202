/*
 * Koin single definition pairing the application's notificationService with its
 * notificationServiceGateway in a NotificationsProvider. Both come from repoModule.sessionStore on
 * the captured application. That chain must be populated before the first resolution, and a null
 * at either step ends in an exception rather than in a provider.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.service.ApiNotificationService;
import com.zenrador.fismobile.api.sma_service.ApiNotificationServiceGateway;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.provider.NotificationsProvider;
import api.ApiModuleFactory;
import api.services.ApiServices;

public final class NotificationServiceDefinition extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Read on each invoke rather than copied at construction, so it reflects the application's
     * state when Koin resolves the single.
     */
    public final SmartHsaApplication $application;

    public NotificationServiceDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.$application = smartHsaApplication;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        ApiModuleFactory apiModuleFactory = this.$application.repoModule;
        if (apiModuleFactory != null) {
            ApiServices apiServices = apiModuleFactory.sessionStore;
            Intrinsics.checkNotNull(apiServices);
            // sessionStore is read and checked a second time for the gateway; each read is tested
            // separately.
            ApiServices apiServices2 = apiModuleFactory.sessionStore;
            Intrinsics.checkNotNull(apiServices2);
            ApiNotificationService notificationService = apiServices.notificationService;
            ApiNotificationServiceGateway gateway = apiServices2.notificationServiceGateway;
            // The constructor takes the service first and the gateway second.
            return new NotificationsProvider(notificationService, gateway);
        }
        // Reached only when repoModule is null.
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        throw null;
    }
}
