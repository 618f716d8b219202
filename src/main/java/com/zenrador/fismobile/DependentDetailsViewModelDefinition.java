/*
 * Koin viewModel definition that builds a DependentDetailsViewModel from two values supplied by
 * the caller, plus the Android application and the DependentsProvider resolved from the same
 * scope. The shared INSTANCE holds no state, so one object serves every resolution.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.repository.model.profile.DependentDetails;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.profile.DependentDetailsViewModel;
import app.provider.DependentsProvider;

public final class DependentDetailsViewModelDefinition extends Lambda implements Function2 {
    public static final DependentDetailsViewModelDefinition INSTANCE = new DependentDetailsViewModelDefinition();

    public DependentDetailsViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters parametersHolder = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "<name for destructuring parameter 0>");
        // Parameters are positional. Index 0 must be a DependentDetails and index 1 a ProfileUser.
        // Passing them in the other order fails here with a ClassCastException instead of
        // producing a view model.
        DependentDetails details = (DependentDetails) parametersHolder.get(0);
        ProfileUser user = (ProfileUser) parametersHolder.get(1);
        // The DependentsProvider is looked up by its Kotlin class with no qualifier and no
        // parameters. An unqualified definition for it must therefore be reachable from this
        // scope.
        return new DependentDetailsViewModel(org.koin.android.ext.koin.ModuleExtKt.androidApplication(viewModel), (DependentsProvider) viewModel.get(Reflection.getOrCreateKotlinClass(DependentsProvider.class), null, null), details, user);
    }
}
