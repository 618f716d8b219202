/*
 * Supplies a ParticipantHsaViewModel built around a ParticipantHsaProvider resolved from the
 * receiving Scope. DefinitionParameters is null-checked and otherwise unused.
 */
package com.zenrador.fismobile;

import app.profile.ParticipantHsaViewModel;
import app.provider.ParticipantHsaProvider;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ReceiptViewModelDefinition extends Lambda implements Function2 {
    /**
     * Stateless shared instance reused for every call.
     */
    public static final ReceiptViewModelDefinition INSTANCE = new ReceiptViewModelDefinition();

    public ReceiptViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The provider is looked up on every call with no qualifier or parameters, so each view
        // model gets whatever the scope resolves at that moment.
        return new ParticipantHsaViewModel((ParticipantHsaProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ParticipantHsaProvider.class), null, null));
    }
}
