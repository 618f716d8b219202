package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.provider.FaqProvider;
import app.provider.search.FaqViewModel;

/**
 * ViewModel definition for FaqViewModel, built from FaqProvider.
 */
public final class FaqViewModelDefinition extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Captures nothing, so one shared instance is enough.
     */
    public static final FaqViewModelDefinition INSTANCE = new FaqViewModelDefinition();

    public FaqViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // A null qualifier and null parameters select the default FaqProvider binding; Koin throws
        // if none exists.
        return new FaqViewModel((FaqProvider) scope.get(Reflection.getOrCreateKotlinClass(FaqProvider.class), null, null));
    }
}
