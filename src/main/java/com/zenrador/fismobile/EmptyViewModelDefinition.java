/*
 * Returns a new HsaAdvanceViewModel on each invoke, built with no dependencies. Neither the Scope
 * receiver nor the DefinitionParameters is used beyond a null check.
 */
package com.zenrador.fismobile;

import app.account.viewmodel.HsaAdvanceViewModel;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class EmptyViewModelDefinition extends Lambda implements Function2 {
    /**
     * One shared instance, because invoke reads no fields.
     */
    public static final EmptyViewModelDefinition INSTANCE = new EmptyViewModelDefinition();

    public EmptyViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // A fresh object on every call; nothing is cached here, so any reuse is left to whoever
        // calls invoke.
        return new HsaAdvanceViewModel();
    }
}
