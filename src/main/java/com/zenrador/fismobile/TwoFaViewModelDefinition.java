/*
 * Koin viewModel definition that creates a TwoFaViewModel from a TwoFaService found in the calling
 * scope. invoke casts its arguments to the scope and the parameter holder and null-checks both. It
 * reads no parameters from the holder.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.location.TwoFaService;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import profile.TwoFaViewModel;

/**
 * Stateless viewModel definition producing a TwoFaViewModel.
 */
public final class TwoFaViewModelDefinition extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * One shared instance serves every request, since invoke uses only its arguments.
     */
    public static final TwoFaViewModelDefinition INSTANCE = new TwoFaViewModelDefinition();

    public TwoFaViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        // These checks throw, with the given name, when a null scope or holder is passed in.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // TwoFaService is resolved from the scope on each viewModel creation, so it must be
        // registered before this view model is requested.
        return new TwoFaViewModel((TwoFaService) scope.get(Reflection.getOrCreateKotlinClass(TwoFaService.class), null, null));
    }
}
