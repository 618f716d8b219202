/*
 * Koin single definition producing a MessagesService. Its only dependency, a
 * CommunicationsProvider, is resolved from the same scope. Because it is registered as a single,
 * later lookups share the created service.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.location.MessagesService;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.provider.CommunicationsProvider;

public final class BuilderFactory extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * No captured state, so one shared instance suffices.
     */
    public static final BuilderFactory INSTANCE = new BuilderFactory();

    public BuilderFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Fails inside scope.get if no CommunicationsProvider is bound.
        return new MessagesService((CommunicationsProvider) scope.get(Reflection.getOrCreateKotlinClass(CommunicationsProvider.class), null, null));
    }
}
