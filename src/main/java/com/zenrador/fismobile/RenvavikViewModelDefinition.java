/*
 * Builds a new RenvavikViewModel per resolution around the ParticipantProvider single, so all
 * instances share one provider; the caller's parameters are not read. SmartHsaApplication
 * registers INSTANCE as the view-model factory for this type.
 */
package com.zenrador.fismobile;

import renvavik.RenvavikViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.provider.ParticipantProvider;

/**
 * Koin view-model factory that builds RenvavikViewModel from the ParticipantProvider registered in
 * the calling scope.
 */
public final class RenvavikViewModelDefinition extends Lambda implements Function2 {
    public static final RenvavikViewModelDefinition INSTANCE = new RenvavikViewModelDefinition();

    public RenvavikViewModelDefinition() {
        // Arity two: the Scope receiver plus the parameters Koin passes.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        // The holder is only checked for null; no value is taken from it.
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolution fails with a Koin error if no ParticipantProvider is registered.
        return new RenvavikViewModel((ParticipantProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ParticipantProvider.class), null, null));
    }
}
