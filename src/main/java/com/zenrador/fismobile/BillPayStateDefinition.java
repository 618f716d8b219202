/*
 * Koin view-model definition that constructs a BillPayState around the AccessRightChecker found in
 * the calling scope. It takes nothing from the definition parameters.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.location.AccessRightChecker;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.payment.BillPayState;

/**
 * ViewModel definition producing BillPayState.
 */
public final class BillPayStateDefinition extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Shared instance that holds no state, so every invoke returns an independent BillPayState.
     */
    public static final BillPayStateDefinition INSTANCE = new BillPayStateDefinition();

    public BillPayStateDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // The parameters argument is checked for null, but the construction that follows does not
        // use it.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // AccessRightChecker must be registered; it is resolved by class with no qualifier.
        return new BillPayState((AccessRightChecker) scope.get(Reflection.getOrCreateKotlinClass(AccessRightChecker.class), null, null));
    }
}
