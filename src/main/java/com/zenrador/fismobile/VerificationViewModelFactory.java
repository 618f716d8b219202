/*
 * Builds a SecurityQuestionsViewModel from a caller-supplied string and a LoginService resolved
 * from the scope.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import signup.viewmodel.SecurityQuestionsViewModel;
import app.location.LoginService;

public final class VerificationViewModelFactory extends Lambda implements Function2 {
    public static final VerificationViewModelFactory instance = new VerificationViewModelFactory();

    @Override
    public final Object invoke(Object p1, Object p2) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) p1;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) p2;
        // The caller must pass the string as the first definition parameter. A value of another
        // type fails this cast, while a null passes through to the view model.
        String value = (String) parametersHolder.get(0);
        Object verificationViewModel = new SecurityQuestionsViewModel(value, (LoginService)koinScope.get(Reflection.getOrCreateKotlinClass(LoginService.class), null, null));
        return verificationViewModel;
    }

    public VerificationViewModelFactory() {
        super(2);
    }
}
