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
 * ViewModel definition for FaqViewModel; despite the name, it uses FaqProvider and not a
 * repository.
 */
public final class RepoViewModelDefinition extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final RepoViewModelDefinition INSTANCE = new RepoViewModelDefinition();

    public RepoViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // FaqProvider must be resolvable; it requires repoModule to be initialised.
        return new FaqViewModel((FaqProvider) scope.get(Reflection.getOrCreateKotlinClass(FaqProvider.class), null, null));
    }
}
