package com.zenrador.fismobile;

import app.funding.DependentConditionsViewModel;
import app.provider.ConditionsProvider;
import com.zenrador.fismobile.repository.model.profile.Dependent;

/**
 * View-model definition that takes three caller-supplied parameters in addition to a
 * ConditionsProvider.
 */
public final class DependentArgsViewModelDefinition extends zd.i_2 implements yd.p_2 {
    public static final DependentArgsViewModelDefinition instance = new DependentArgsViewModelDefinition();

    public DependentArgsViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        zh.a_2 koinScope = (zh.a_2) obj;
        xh.a_2 parametersHolder = (xh.a_2) obj2;
        zd.h_2.f(koinScope, "$this$viewModel");
        zd.h_2.f(parametersHolder, "<name for destructuring parameter 0>");
        // Parameters are read by position: 0 is a Dependent, 1 a String, 2 a Boolean; a wrong type
        // fails with a cast error.
        Dependent dependent = (Dependent) parametersHolder.a(0);
        String text = (String) parametersHolder.a(1);
        // Unboxing fails if parameter 2 is null.
        boolean booleanValue = ((Boolean) parametersHolder.a(2)).booleanValue();
        return new DependentConditionsViewModel((ConditionsProvider) koinScope.b(null, zd.x_2.a(ConditionsProvider.class), null), dependent, text, booleanValue);
    }
}
