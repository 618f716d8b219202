/*
 * Koin viewModel definition that builds a WebViewViewModel from the Account given as the first
 * definition parameter. invoke casts its arguments to the scope and the parameter holder and
 * null-checks both. It resolves nothing from the scope, so the view model depends only on that
 * account.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.repository.model.account.Account;
import webview.WebViewViewModel;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Creates a WebViewViewModel. The caller must pass an Account as parameter 0, or resolution fails
 * on the cast or index.
 */
public final class WebViewViewModelDefinition extends Lambda implements Function2 {
    /**
     * One stateless instance is reused for each creation.
     */
    public static final WebViewViewModelDefinition INSTANCE = new WebViewViewModelDefinition();

    public WebViewViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters dstr$account = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(dstr$account, "<name for destructuring parameter 0>");
        return new WebViewViewModel((Account) dstr$account.get(0));
    }
}
