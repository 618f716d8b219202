package com.zenrador.fismobile;

import app.location.LocationHelper;
import app.provider.DrugsProvider;
import app.provider.ParticipantProvider;
import ui.drugs.DrugsViewModel;

/**
 * Factory for DrugsViewModel; each of its three dependencies is resolved from the scope on every
 * call.
 */
public final class ViewModelOfThreeServicesDefinition extends zd.i_2 implements yd.p_2 {
    public static final ViewModelOfThreeServicesDefinition instance = new ViewModelOfThreeServicesDefinition();

    public ViewModelOfThreeServicesDefinition() {
        super(2);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        zh.a_2 koinScope = (zh.a_2) obj;
        xh.a_2 parametersHolder = (xh.a_2) obj2;
        zd.h_2.f(koinScope, "$this$viewModel");
        zd.h_2.f(parametersHolder, "it");
        // Argument order must match the DrugsViewModel constructor: drugs provider, participant
        // provider, then location helper.
        return new DrugsViewModel((DrugsProvider) koinScope.b(null, zd.x_2.a(DrugsProvider.class), null), (ParticipantProvider) koinScope.b(null, zd.x_2.a(ParticipantProvider.class), null), (LocationHelper) koinScope.b(null, zd.x_2.a(LocationHelper.class), null));
    }
}
