package com.zenrador.fismobile;

import app.profile.ParticipantHsaViewModel;
import app.provider.ParticipantHsaProvider;
import xh.ParametersHolder;
import yd.Function2;
import zd.Intrinsics;
import zd.Lambda;
import zd.Reflection;
import zh.KoinScope;

/**
 * Creates a ParticipantHsaViewModel backed by the ParticipantHsaProvider resolved from the scope.
 * Injection parameters are not read.
 */
public final class ReceiptViewModelDefinition extends Lambda implements Function2 {
    public static final ReceiptViewModelDefinition INSTANCE = new ReceiptViewModelDefinition();

    public ReceiptViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        KoinScope viewModel = (KoinScope) receiver;
        ParametersHolder it = (ParametersHolder) arguments;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ParticipantHsaViewModel((ParticipantHsaProvider) viewModel.get(null, Reflection.getOrCreateKotlinClass(ParticipantHsaProvider.class), null));
    }
}
