/*
 * Koin viewModel factory for LoginViewModel, which needs both the application object and a
 * LoginProvider. The application comes from the static SmartHsaApplication.instance rather than
 * from the scope, so this definition succeeds only after that field has been set. The provider is
 * resolved from the scope.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.login2.LoginViewModel;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.provider.LoginProvider;

public final class ApplicationViewModelDefinition2 extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final ApplicationViewModelDefinition2 INSTANCE = new ApplicationViewModelDefinition2();

    public ApplicationViewModelDefinition2() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Read once into a local, so the null test and the constructor use the same value.
        SmartHsaApplication smartHsaApplication = SmartHsaApplication.instance;
        if (smartHsaApplication != null) {
            return new LoginViewModel(smartHsaApplication, (LoginProvider) scope.get(Reflection.getOrCreateKotlinClass(LoginProvider.class), null, null));
        }
        // Reached only while instance is still null; it throws
        // UninitializedPropertyAccessException naming "application", so the throw null after it
        // never runs.
        Intrinsics.throwUninitializedPropertyAccessException("application");
        throw null;
    }
}
