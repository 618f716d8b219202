/*
 * Creates an AppMessenger bound to the Android context of the scope argument, for the scoped
 * AppMessenger definition in ScopedDefinitionsBlock.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.provider.search.AppMessenger;

public final class SearchControllerScopedFactory extends Lambda implements Function2 {
    public static final SearchControllerScopedFactory instance = new SearchControllerScopedFactory();

    @Override
    public final Object invoke(Object p1, Object p2) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) p1;
        // The second argument is unused; the context comes from the container, not from the
        // caller.
        Object searchController = new AppMessenger(org.koin.android.ext.koin.ModuleExtKt.androidContext(koinScope));
        return searchController;
    }

    public SearchControllerScopedFactory() {
        super(2);
    }
}
