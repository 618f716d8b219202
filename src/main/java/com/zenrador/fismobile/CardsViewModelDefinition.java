/*
 * Koin view-model definition that creates a CardsViewModel wired to the scope's CardProvider. The
 * definition parameters contribute nothing to the model.
 */
package com.zenrador.fismobile;

import cards.CardsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.provider.CardProvider;

/**
 * ViewModel definition for CardsViewModel.
 */
public final class CardsViewModelDefinition extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Stateless singleton of this definition. Each invoke still builds a separate CardsViewModel.
     */
    public static final CardsViewModelDefinition INSTANCE = new CardsViewModelDefinition();

    public CardsViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // A null scope or parameters object throws here, before the provider lookup.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // CardProvider must be registered in Koin; it is looked up with no qualifier.
        return new CardsViewModel((CardProvider) scope.get(Reflection.getOrCreateKotlinClass(CardProvider.class), null, null));
    }
}
