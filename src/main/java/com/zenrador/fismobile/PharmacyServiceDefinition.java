/*
 * Koin single definition giving a PharmacyProvider built on apiServices.pharmacyService. On each
 * invoke it follows the captured application's repoModule to sessionStore. A null repoModule
 * raises UninitializedPropertyAccessException and a null sessionStore fails checkNotNull, so both
 * must be set before the first resolution.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.sma_service.PharmacyService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.provider.PharmacyProvider;
import api.ApiModuleFactory;
import api.services.ApiServices;

public final class PharmacyServiceDefinition extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Captured application; its repoModule is read lazily.
     */
    public final SmartHsaApplication $application;

    public PharmacyServiceDefinition(SmartHsaApplication smartHsaApplication) {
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
            PharmacyService service = apiServices.pharmacyService;
            // Only sessionStore is checked above; the pharmacyService field itself is passed on
            // exactly as read.
            return new PharmacyProvider(service);
        }
        // Reached only when repoModule is unassigned.
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        throw null;
    }
}
