/*
 * Returns a new ProviderListViewModel on each call, taking nothing from the scope or the
 * parameters, so the single static instance is enough.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.provider.search.ProviderListViewModel;

public final class SearchViewModelFactory extends Lambda implements Function2 {
    public static final SearchViewModelFactory instance = new SearchViewModelFactory();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object searchViewModel = new ProviderListViewModel();
        return searchViewModel;
    }

    public SearchViewModelFactory() {
        super(2);
    }
}
