/*
 * Builds a LoginService from six dependencies, each looked up by class in the Koin scope. The
 * label in its null checks names a single block's receiver.
 */
package com.zenrador.fismobile;

import app.account.OpportunityRepository;
import app.common.DefaultAuthenticationProvider;
import app.location.DeviceIdentifiers;
import app.location.LoginService;
import app.provider.EmployeeProvider;
import app.provider.HandshakeServiceHolder;
import app.provider.LoginProvider;

public final class SingleSixDependenciesDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * The class has no fields, so one instance serves every call.
     */
    public static final SingleSixDependenciesDefinition instance = new SingleSixDependenciesDefinition();

    public SingleSixDependenciesDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        // A null scope or parameter holder throws here, before any lookup.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The constructor is positional, and the lookups run left to right, from DeviceIdentifiers
        // through DefaultAuthenticationProvider, HandshakeServiceHolder, LoginProvider and
        // OpportunityRepository to EmployeeProvider. The first unbound type in that order makes
        // get throw, and the lookups after it never run. StringArgViewModelDefinition requests the
        // LoginService built here.
        return new LoginService((DeviceIdentifiers) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeviceIdentifiers.class), null, null), (DefaultAuthenticationProvider) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DefaultAuthenticationProvider.class), null, null), (HandshakeServiceHolder) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HandshakeServiceHolder.class), null, null), (LoginProvider) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LoginProvider.class), null, null), (OpportunityRepository) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OpportunityRepository.class), null, null), (EmployeeProvider) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null, null));
    }
}
