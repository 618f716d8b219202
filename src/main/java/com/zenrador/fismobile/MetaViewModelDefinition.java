/*
 * Koin factory that builds a CameraViewModel whose only dependency, a ProductServiceHolder, is
 * resolved from the scope.
 */
package com.zenrador.fismobile;

import camera.CameraViewModel;
import app.provider.ProductServiceHolder;

public final class MetaViewModelDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Stateless shared instance.
     */
    public static final MetaViewModelDefinition instance = new MetaViewModelDefinition();

    public MetaViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The holder is looked up by class with no qualifier or parameters. If it is unbound, get
        // throws and no view model is built.
        return new CameraViewModel((ProductServiceHolder) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ProductServiceHolder.class), null, null));
    }
}
