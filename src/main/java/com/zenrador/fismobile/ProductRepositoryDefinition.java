/*
 * Koin single-definition factory that builds a ProductServiceHolder. invoke reads repoModule from
 * the captured application, then its sessionStore, and wraps that store's productService in the
 * holder. Resolving this definition before repoModule and sessionStore are set makes the call
 * throw.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.service.ApiProductService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.provider.ProductServiceHolder;
import api.ApiModuleFactory;
import api.services.ApiServices;

public final class ProductRepositoryDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public ProductRepositoryDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.application = smartHsaApplication;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // repoModule is fetched on every invocation rather than captured at construction. It only
        // has to be assigned before the first resolution, and a null value throws the
        // uninitialized-property exception naming it.
        ApiModuleFactory apiServices = this.application.repoModule;
        if (apiServices == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }
        ApiServices sessionStore = apiServices.sessionStore;
        Intrinsics.checkNotNull(sessionStore);
        ApiProductService productService = sessionStore.productService;
        return new ProductServiceHolder(productService);
    }
}
