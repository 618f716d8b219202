/*
 * Creates a LoginViewModel whose only dependency, a LoginService, is resolved from the Scope
 * passed as receiver. DefinitionParameters is checked for null and then ignored.
 */
package com.zenrador.fismobile;

import app.location.LoginService;
import app.login3.LoginViewModel;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class TransferViewModelDefinition extends Lambda implements Function2 {
    /**
     * Stateless, so one shared instance serves every call.
     */
    public static final TransferViewModelDefinition INSTANCE = new TransferViewModelDefinition();

    public TransferViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call makes a new view model, with LoginService resolved without a qualifier or
        // parameters.
        return new LoginViewModel((LoginService) viewModel.get(Reflection.getOrCreateKotlinClass(LoginService.class), null, null));
    }
}
