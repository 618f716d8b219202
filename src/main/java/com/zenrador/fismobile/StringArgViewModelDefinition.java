/*
 * Koin factory that builds a ChallengeViewModel from a caller-supplied string and the scope's
 * LoginService.
 */
package com.zenrador.fismobile;

import app.location.LoginService;
import app.login3.ChallengeViewModel;

public final class StringArgViewModelDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Stateless shared instance.
     */
    public static final StringArgViewModelDefinition instance = new StringArgViewModelDefinition();

    public StringArgViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "<name for destructuring parameter 0>");
        // The string must be the first parameter, for example parametersOf("abc"). A non-String at
        // index 0 throws ClassCastException. LoginService is the type that
        // SingleSixDependenciesDefinition constructs.
        return new ChallengeViewModel((String) parametersHolder.get(0), (LoginService) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LoginService.class), null, null));
    }
}
