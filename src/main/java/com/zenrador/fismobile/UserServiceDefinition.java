/*
 * Koin single definition building the LoginProvider that ApplicationViewModelDefinition2 resolves
 * for LoginViewModel. It pairs apiServices.userService with apiServices.challengeService, both
 * read from repoModule.sessionStore on the captured application. The application must therefore
 * set repoModule and its session store before a LoginViewModel is first created.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.service.ApiChallengeService;
import com.zenrador.fismobile.api.service.ApiUserService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.provider.LoginProvider;
import api.ApiModuleFactory;
import api.services.ApiServices;

public final class UserServiceDefinition extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Captured application, read at invoke time rather than at construction.
     */
    public final SmartHsaApplication $application;

    public UserServiceDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.$application = smartHsaApplication;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        ApiModuleFactory apiModuleFactory = this.$application.repoModule;
        if (apiModuleFactory != null) {
            ApiServices apiServices = apiModuleFactory.sessionStore;
            Intrinsics.checkNotNull(apiServices);
            // Second read of sessionStore for the challenge service, checked on its own.
            ApiServices apiServices2 = apiModuleFactory.sessionStore;
            Intrinsics.checkNotNull(apiServices2);
            ApiUserService userService = apiServices.userService;
            ApiChallengeService challengeService = apiServices2.challengeService;
            // The user service is passed first and the challenge service second.
            return new LoginProvider(userService, challengeService);
        }
        // Reached only when repoModule is null; the throw null after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        throw null;
    }
}
